/*
 * Base64-encodes the string's default-charset bytes and returns null for blank input; passing true
 * as the optional flag strips every "=" padding character.
 */
package cn.sytaNia.call.java;

public class getBASE64 {
		  
	public static String getBASE64(String s, boolean... x){  
		  if (StringUtils.isBlank(s)){  
			  return null;  
		  }else{
			  String str = (new BASE64Encoder()).encode(s.getBytes());
			  if(!isBlank(x) && x[0]){
				  str = str.replaceAll("=", "");
			  }
			  
			  return str;
		  } 
		  
	 } 

	private static boolean isBlank(boolean[] x){
		return x == null || x.length == 0;
	}
}
