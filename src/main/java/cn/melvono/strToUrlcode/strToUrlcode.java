/*
 * URL-encodes a string as UTF-8 form data and returns it; if the charset is rejected, it logs the
 * failure and returns null.
 */
package cn.melvono.strToUrlcode;

import cn.sytaNia.call.java.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class strToUrlcode {
	/**
	 * 获取字符串并转成URL
	 * 
	 * @param value
	 * @return
	 */
	@SuppressWarnings("static-access")
	public static String strToUrlcode(String value) {
		String result = null;
		try {
			// Form encoding turns spaces into '+' and reserved characters into %XX escapes, so "a
			// b&c" becomes "a+b%26c".
			result = URLEncoder.encode(value, "utf-8");
		} catch (UnsupportedEncodingException e) {
			LoggerUtils.error(StringUtils.class, "字符串转换为URLCode失败,value:" + value,
					e);
			e.printStackTrace();
		}
		return result;
	}
}
