/*
 * Counts array elements exactly equal to a string; a null or empty string, or a null array, yields
 * 0.
 */
package cn.sytaNia.call.java;

public class indexOf {
    // 统计字符串数组中与指定字符串相同的元素个数，找不到时返回0，且区分大小写
    public static int indexOf(String str, String[] array)
    {
          int count = 0;
          if (str != null && str.length() != 0 && array != null)
          {
              for (String string : array)
              {
                  // Calling equals on str lets null elements be skipped without error.
                  if (str.equals(string)) //区分大小写
                  {
                    count++;
                  }
              }
          } 
          return count;
    }
    
   
}
