/*
 * Decodes standard Base64 text to bytes through java.util.Base64; invalid input throws
 * IllegalArgumentException.
 */
package cn.sytaNia.call.java;

public class BASE64Decoder {
	public byte[] decodeBuffer(String input) {
		return java.util.Base64.getDecoder().decode(input);
	}
}
