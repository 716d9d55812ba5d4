<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>建筑信息</title></head>
<body>
	<p><s:property value="message" /></p>
	<form action="buildingRemove" method="post">
		<table>
			<tr><th></th><th>名称</th><th>建筑类别</th><th>城市编码</th></tr>
			<s:iterator value="bdList">
				<tr>
					<td><input type="checkbox" name="ids" value="<s:property value="id" />" /></td>
					<td><a href="buildingEdit?building.id=<s:property value="id" />"><s:property value="name" /></a></td>
					<td><s:property value="buildingFunction.name" /></td>
					<td><s:property value="cityCode" /></td>
				</tr>
			</s:iterator>
		</table>
		<input type="submit" value="删除" /> <a href="buildingAdd">新建</a>
	</form>
</body>
</html>
