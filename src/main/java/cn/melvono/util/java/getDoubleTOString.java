package cn.melvono.util.java;

import java.math.BigDecimal;

public class getDoubleTOString {
	public static String getDoubleTOString(Double value) {

		String tv = value.toString();
		try {
		         if (tv.contains("E")) tv = new BigDecimal(tv).toPlainString();
		     } catch (Exception e) {
		      BigDecimal big = new BigDecimal(value);
		      tv = big.toPlainString();
		     }
		return tv;
	}

}
