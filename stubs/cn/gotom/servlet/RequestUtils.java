// Replacement for the cn.gotom framework's request helper: prints the current request's parameters.
package cn.gotom.servlet;

import java.util.Arrays;
import java.util.Map;

import org.apache.struts2.ServletActionContext;

public class RequestUtils {

	public static void printParameters() {
		Map<String, String[]> params = ServletActionContext.getRequest().getParameterMap();
		for (Map.Entry<String, String[]> e : params.entrySet()) {
			System.out.println(e.getKey() + "=" + Arrays.toString(e.getValue()));
		}
	}
}
