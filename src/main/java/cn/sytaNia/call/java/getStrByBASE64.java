/*
 * Decodes Base64 text into a string in the default charset, returning an empty string for blank
 * input or for any decoding error.
 */
package cn.sytaNia.call.java;

public class getStrByBASE64 {

public static String getStrByBASE64(String s){  
  if(isBlank(s)){  
   return "";  
  }else{  
   BASE64Decoder decoder = new BASE64Decoder();  
   try {  
   
    byte[] b = decoder.decodeBuffer(s);  
    return new String(b);  
   } catch (Exception e) {  
    return "";  
   }  
  }  
 }

 private static boolean isBlank(String s){
  return StringUtils.isBlank(s);
 }
 
}
