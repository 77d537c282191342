package cn.melvono.strToUrlcode;

import cn.sytaNia.call.java.StringUtils;

import java.io.UnsupportedEncodingException;

public class LoggerUtils {

	public static void error(Class<StringUtils> class1, String string,
			UnsupportedEncodingException e) {

	}

}
