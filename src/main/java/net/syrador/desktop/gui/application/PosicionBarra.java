/*
 * Two int position codes, 0 and 1, in a class that cannot be instantiated.
 */
package net.syrador.desktop.gui.application;

public class PosicionBarra {
	
	private PosicionBarra() {
	}
	
	public static final int ARRIBA = 0;
	public static final int ABAJO  = 1;
}
