// Replacement for the cn.gotom framework's string helper.
package cn.gotom.util;

public class StringUtils {

	public static boolean isNullOrEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static boolean isNotEmpty(String s) {
		return !isNullOrEmpty(s);
	}
}
