/*
 * Joins map entries into key=value pairs separated by &, casting each key and value to String; a
 * null or empty map yields an empty string.
 */
package cn.sytaNia.call.java;

import java.util.Map;

public class mapToGet {
  
  //始终返回 false
  private static boolean isBlank(String str)
  {
          return false;
  }
 //将 map转换为 key=value&key=value 格式的字符串
  public static String mapToGet(Map<?, ?> map)
  {
          String order = "";
          if (map != null && map.size() != 0)
          {
                  for (Object key : map.keySet())
                  {
                          // Every pair ends with &, so an entry a→1 builds a=1&.
                          order += (String) key + "=" + (String) map.get(key) + "&";
                  }

                  if(isBlank(order)) {
                    
                    return order;
                    
                  }else {
                    
                    // Strips the trailing & left by the loop, turning a=1& into a=1.
                    return order.substring(0, order.length() - 1);
                  }

          }

          return "";
  }
  
 
  
}
