<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<html>
<head><title>建筑类别</title></head>
<body>
	<form action="buildingFuncRemove" method="post">
		<table>
			<s:iterator value="bfList">
				<tr>
					<td><input type="checkbox" name="ids" value="<s:property value="id" />" /></td>
					<td><a href="buildfunc?ids=<s:property value="id" />"><s:property value="name" /></a></td>
				</tr>
			</s:iterator>
		</table>
		<input type="submit" value="删除" /> <a href="buildingFuncAdd">新建</a>
	</form>
	<form action="buildingFuncSave" method="post">
		<input type="hidden" name="buildingFunction.id" value="<s:property value="buildingFunction.id" />" />
		名称：<input type="text" name="buildingFunction.name" value="<s:property value="buildingFunction.name" />" />
		<input type="submit" value="保存" />
	</form>
</body>
</html>
