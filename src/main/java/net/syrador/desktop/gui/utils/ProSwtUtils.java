/*
 * Turns a shell's background colour into a CSS rgb() string; for example red 240, green 240 and
 * blue 240 give rgb(240,240,240).
 */
package net.syrador.desktop.gui.utils;

import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Shell;

public class ProSwtUtils {
	
	private ProSwtUtils() {
		
	}
	
	public static String getCurrentBackgroundHTML(Shell shell) {
		RGB backgroundColor = shell.getBackground().getRGB();
		StringBuilder backgroundString = new StringBuilder("rgb(").append(backgroundColor.red)
				.append(",").append(backgroundColor.green)
				.append(",").append(backgroundColor.blue)
				.append(")");
		return backgroundString.toString();
	}

}
