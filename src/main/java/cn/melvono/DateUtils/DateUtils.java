/*
 * Gives the current time as epoch milliseconds; NOW_DATE_MIS holds that value from when the class
 * was first initialized and is not refreshed afterward.
 */
package cn.melvono.DateUtils;

import java.util.Date;
import java.util.logging.Logger;

/**
 * 时间工具类
 */
public class DateUtils {

	private static Logger log = Logger.getAnonymousLogger();
	/** 当前毫秒数 */
	public static long NOW_DATE_MIS = getNowTime();

	/**
	 * 获取当前时间的毫秒数
	 */
	public static long getNowTime() {
		return new Date().getTime();
	}

}
