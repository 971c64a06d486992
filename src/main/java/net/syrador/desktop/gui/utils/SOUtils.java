package net.syrador.desktop.gui.utils;

/**
 * Clase para determinar el SO
 */

public class SOUtils {

	private SOUtils() {

	}

	public static boolean esWindows() {

		 // Case-insensitive substring test, so any os.name containing "windows" counts.
		 return System.getProperty("os.name").toLowerCase().contains("windows");
	}
}
