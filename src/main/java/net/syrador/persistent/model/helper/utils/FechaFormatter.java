/*
 * Holds one shared day/month/four-digit-year pattern so CSV dates are written and parsed the same
 * way.
 */
package net.syrador.persistent.model.helper.utils;

import java.text.SimpleDateFormat;

/**
 * Formato de fecha de los ficheros CSV, el mismo con el que se exportan (dd/MM/yyyy).
 */
public final class FechaFormatter {

	/**
	 * SimpleDateFormat is not thread-safe; the CSV import uses it from one thread at a time.
	 */
	public static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy");

	private FechaFormatter() {
	}
}
