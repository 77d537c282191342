/*
 * Treats a list of values as blank when any one of them is null or trims to an empty string,
 * "null", "[null]" or "[]"; isNotBlank is true only when both arguments pass.
 */
package cn.sytaNia.call.java;

public class StringUtils {
	
	/**
	 * 在这里实现支持多个字符串的判断
	 * @param str
	 * @return
	 */
	public static boolean isBlank(Object... str){

		Boolean b = false;
		
		for(Object s : str){
			if(s == null){
				b = true;
				break;
			}
			
			if("".equals(s.toString().trim())){
				b = true;
				break;
					
			}
			
			if("null".equals(s.toString().trim())){
				b = true;
				break;
					
			}
			
			if("[null]".equals(s.toString().trim())){
				b = true;
				break;
					
			}
			
			if("[]".equals(s.toString().trim())){
				b = true;
				break;
					
			}
			
		}
		return b;
	}
	
	public static boolean isNotBlank(String str, String str2) {
		return !isBlank(str, str2);
	}
}
