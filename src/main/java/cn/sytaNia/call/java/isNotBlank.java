/*
 * Returns the negation of StringUtils.isBlank applied to the whole varargs array.
 */
package cn.sytaNia.call.java;

public class isNotBlank {
    public static boolean isNotBlank(Object... str)
    {
      return !StringUtils.isBlank(str);
    }
}
