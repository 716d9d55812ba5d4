<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>能源消耗量采集记录</title></head>
<body>
	<p><s:property value="message" /></p>
	<form action="energyConsSave" method="post">
		<input type="hidden" name="energyConsumption.id" value="<s:property value="energyConsumption.id" />" />
		编码：<input type="text" name="energyConsumption.code" value="<s:property value="energyConsumption.code" />" /><br />
		行政区划编码：<input type="text" name="energyConsumption.cantonCode" value="<s:property value="energyConsumption.cantonCode" />" /><br />
		分类：<s:select theme="simple" name="csClass" list="csList" listKey="value" listValue="text" /><br />
		<input type="submit" value="保存" /> <a href="energyCons">返回</a>
	</form>
</body>
</html>
