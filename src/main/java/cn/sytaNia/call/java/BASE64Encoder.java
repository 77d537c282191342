package cn.sytaNia.call.java;

public class BASE64Encoder {
	public String encode(byte[] input) {
		return null;
	}
}
