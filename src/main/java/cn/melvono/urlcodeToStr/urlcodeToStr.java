/*
 * Reverses URL form encoding using UTF-8; if the charset is rejected, it logs the failure and
 * returns null.
 */
package cn.melvono.urlcodeToStr;

import cn.melvono.strToUrlcode.LoggerUtils;
import cn.sytaNia.call.java.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class urlcodeToStr {
	/**
	 * 将URL编码的字符串解码
	 * 
	 * @param value
	 * @return
	 */
	@SuppressWarnings("static-access")
	public static String urlcodeToStr(String value) {
		String result = null;
		try {
			// '+' becomes a space and %XX escapes become characters, so "a+b%26c" gives "a b&c"; a
			// malformed escape such as "%G1" throws IllegalArgumentException, which is not caught
			// here.
			result = URLDecoder.decode(value, "utf-8");
		} catch (UnsupportedEncodingException e) {
			LoggerUtils.error(StringUtils.class, "URLCode转换为字符串失败;value:" + value,
					e);
			e.printStackTrace();
		}
		return result;
	}
}
