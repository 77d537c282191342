/*
 * Runs a regex replace-all on a string, treating a blank pattern or replacement as empty and
 * returning an empty string when the input is blank.
 */
package cn.melvono.replaceString;

import cn.sytaNia.call.java.StringUtils;

public class replaceString {
	/**
	 * 将字符串的替换正则，替换成结果值
	 * @param str  传入的字符串
	 * @param replaceStr 传入需要替换的正则
	 * @param resultStr 替换成的结果
	 * @return
	 */
	public static String replaceString(String str,String replaceStr,String resultStr){
		// With an empty pattern, replaceAll inserts resultStr before every character and at the
		// end, so "ab" with "-" becomes "-a-b-".
		if (StringUtils.isBlank(replaceStr)) {
			replaceStr = "";
		}
		if (StringUtils.isBlank(resultStr)) {
			resultStr = "";
		}
		return !StringUtils.isBlank(str) ? str.replaceAll(replaceStr, resultStr) : "";
	}
}
