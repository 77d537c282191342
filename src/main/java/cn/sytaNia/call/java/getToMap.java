/*
 * Parses a query string such as "?a=1&b=x=y" into a map: a leading question mark is dropped, and
 * every "=" after the first stays part of the value.
 */
package cn.sytaNia.call.java;

import java.util.HashMap;
import java.util.Map;

public class getToMap {

public static Map<String,? extends Object> getToMap(String queryString){  
  Map<String, String> params = null;  
  // Blank input returns null rather than an empty map.
  if(isBlank(queryString)){  
   return params;  
  }  
  queryString = queryString.trim();  
  if(queryString.startsWith("?")){  
   queryString = queryString.substring(1,queryString.length());  
  }  
  String[] array = queryString.split("&");  
  //解析参数  
  params = new HashMap<String, String>();  
  for(String s : array){  
   // Pieces with no "=" or with "=" as the first character are skipped, so "flag" and "=v" are
   // ignored.
   if(isBlank(s) || s.indexOf("=") <= 0){  
    continue;  
   }  
   // Limit -1 keeps trailing empty parts: "b=x=y" splits into b, x and y and the loop rebuilds
   // "x=y", while "c=" gives an empty value.
   String[] p = s.split("=", -1);  
   String key = p[0];  
   //值要处理“=”  
   String value = "";  
   for(int i=1;i < p.length;i++){  
    value += p[i]+"=";  
   }  
   if(value.length() > 0){  
    value = value.substring(0, value.length()-1);  
   }  
   // A repeated key keeps its last value.
   params.put(key, value);  
  }  
  return params;  
 }  

 private static boolean isBlank(String s){
  return StringUtils.isBlank(s);
 }
}
