/*
 * Logs a message and its encoding exception at SEVERE level to an anonymous java.util.logging
 * logger; the URL encode and decode helpers report their failures through it.
 */
package cn.melvono.strToUrlcode;

import cn.sytaNia.call.java.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LoggerUtils {

	private static Logger log = Logger.getAnonymousLogger();

	public static void error(Class<StringUtils> source, String message,
			UnsupportedEncodingException e) {
		log.log(Level.SEVERE, message, e);
	}

}
