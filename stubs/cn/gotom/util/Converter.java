// Replacement for the cn.gotom framework's date converter.
package cn.gotom.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Converter {

	public static Date parse(String value, String pattern) throws ParseException {
		return new SimpleDateFormat(pattern).parse(value);
	}

	public static String format(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}
}
