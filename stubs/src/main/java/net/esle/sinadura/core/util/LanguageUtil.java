/*
 * Stand-in for the signature library's LanguageUtil, written for this project.
 */
package net.esle.sinadura.core.util;

import java.text.SimpleDateFormat;

public class LanguageUtil {

	private LanguageUtil() {
	}

	/**
	 * A new formatter on every call (SimpleDateFormat is not thread safe), day/month/year.
	 */
	public static SimpleDateFormat getShortFormater() {
		return new SimpleDateFormat("dd/MM/yyyy");
	}
}
