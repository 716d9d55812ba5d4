<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>能源消耗量采集记录</title></head>
<body>
	<form action="energyConsRemove" method="post">
		<table>
			<tr><th></th><th>编码</th><th>行政区划编码</th><th>分类</th></tr>
			<s:iterator value="ecList">
				<tr>
					<td><input type="checkbox" name="ids" value="<s:property value="id" />" /></td>
					<td><a href="energyConsEdit?energyConsumption.id=<s:property value="id" />"><s:property value="code" /></a></td>
					<td><s:property value="cantonCode" /></td>
					<td><s:property value="consumptionClass.text" /></td>
				</tr>
			</s:iterator>
		</table>
		<input type="submit" value="删除" /> <a href="energyConsAdd">新建</a>
	</form>
</body>
</html>
