/*
 * Encodes bytes as standard Base64 text, with padding and no line breaks, through
 * java.util.Base64.
 */
package cn.sytaNia.call.java;

public class BASE64Encoder {
	public String encode(byte[] input) {
		return java.util.Base64.getEncoder().encodeToString(input);
	}
}
