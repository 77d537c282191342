package cn.melvono.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 当前时间戳（yyyyMMddHHmmss 加四位随机数）
 */
public class ymdhms4 {
	public static String ymdhms4() {
		Date currentTime = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		String currMonth = formatter.format(currentTime);
		int pmodel = (int) (Math.random() * 9000) + 1000;
		return currMonth + pmodel;
	}
}
