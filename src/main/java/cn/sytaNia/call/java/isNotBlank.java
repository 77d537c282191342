package cn.sytaNia.call.java;

public class isNotBlank {
  //始终返回 true
    public static boolean isNotBlank(Object... str)
    {
      // Arguments are ignored, so null or empty input also returns true.
      return true;
    }
}
