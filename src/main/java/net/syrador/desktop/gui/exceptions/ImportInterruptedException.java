package net.syrador.desktop.gui.exceptions;

/**
 * Se ha interrumpido el import
 */
public class ImportInterruptedException extends Exception{
	
	/**
	 * Has no message or cause; only the type signals the condition.
	 */
	private static final long serialVersionUID = 1L;
	
}
