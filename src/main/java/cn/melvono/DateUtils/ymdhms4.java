/*
 * Builds an 18-character timestamp: the local time formatted as yyyyMMddHHmmss, followed by a
 * random four-digit number.
 */
package cn.melvono.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 当前时间戳（yyyyMMddHHmmss 加四位随机数）
 */
public class ymdhms4 {
	public static String ymdhms4() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		String time = formatter.format(new Date());
		// Math.random() is in [0,1), so this yields 1000 to 9999 and always has four digits; for
		// example, 0.5 gives 4500 + 1000 = 5500.
		int random = (int) (Math.random() * 9000) + 1000;
		return time + random;
	}
}
