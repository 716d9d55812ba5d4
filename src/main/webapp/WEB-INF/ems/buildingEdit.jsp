<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>建筑信息</title></head>
<body>
	<p><s:property value="message" /></p>
	<form action="buildingSave" method="post">
		<input type="hidden" name="building.id" value="<s:property value="building.id" />" />
		名称：<input type="text" name="building.name" value="<s:property value="building.name" />" /><br />
		建筑类别：<s:select theme="simple" name="building.buildingFunction.id" list="bfList" listKey="id" listValue="name" /><br />
		城市编码：<input type="text" name="building.cityCode" value="<s:property value="building.cityCode" />" /><br />
		<input type="submit" value="保存" /> <a href="building">返回</a>
	</form>
</body>
</html>
