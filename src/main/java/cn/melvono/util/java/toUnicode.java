package cn.melvono.util.java;

public class toUnicode {
	/**
	 * 将字符串的每个字符转换为 \\u 加十六进制码的形式
	 */
	public static String toUnicode(String str) {
		String unicode = "";
		for (int i = 0; i < str.length(); i++) {
			unicode = unicode + "\\u" + String.format("%04x", str.charAt(i) & 0xffff);
		}
		return unicode;

	}

}
