// Replacement for the cn.gotom framework's response helper: writes an object as JSON to the Struts response.
package cn.gotom.servlet;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;
import org.apache.struts2.json.JSONUtil;

public class ResponseUtils {

	public static void writer(Object obj) {
		try {
			HttpServletResponse response = ServletActionContext.getResponse();
			response.setContentType("application/json;charset=UTF-8");
			response.getWriter().write(JSONUtil.serialize(obj));
		} catch (Exception ex) {
			throw new IllegalStateException(ex);
		}
	}

	public static void toJSON(Object obj) {
		writer(obj);
	}
}
