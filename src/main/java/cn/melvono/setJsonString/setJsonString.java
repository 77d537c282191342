/*
 * Wraps one key/value pair in a JSON object and returns its text, or an empty string when the
 * blank check on key and value fails.
 */
package cn.melvono.setJsonString;

import cn.sytaNia.call.java.JSONObject;
import cn.sytaNia.call.java.StringUtils;

public class setJsonString {
	/**
	 * 获取json字符串的封装
	 * 
	 * @param key
	 * @param value
	 * @return
	 */
	@SuppressWarnings("static-access")
	public static String setJsonString(String key, String value) {
		// Starts as the empty string, so a failed check returns "" and never null.
		String result = "";
		if (StringUtils.isNotBlank(key, value)) {
			JSONObject json = new JSONObject();
			json.put(key, value);
			result = json.toString();
		}
		return result;
	}
}
