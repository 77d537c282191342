/*
 * Turns any value that StringUtils.isBlank rejects, such as null or "null", into an empty string,
 * and otherwise returns its toString.
 */
package cn.sytaNia.call.java;

public class checkNullToConvert {

	public static String checkNullToConvert(Object str){
		if(StringUtils.isBlank(str)){
			return "";
		}
		return str.toString();
	}
	
}
