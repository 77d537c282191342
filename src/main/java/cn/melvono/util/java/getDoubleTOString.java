/*
 * Turns a Double into text without scientific notation: 1.0E10 becomes "10000000000", while 12.5
 * stays as Double.toString gives it.
 */
package cn.melvono.util.java;

import java.math.BigDecimal;

public class getDoubleTOString {
	public static String getDoubleTOString(Double value) {

		String tv = value.toString();
		try {
		         if (tv.contains("E")) tv = new BigDecimal(tv).toPlainString();
		     } catch (Exception e) {
		      tv = new BigDecimal(value).toPlainString();
		     }
		return tv;
	}

}
