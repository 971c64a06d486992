package net.syrador.desktop.gui.exceptions;

/**
 * 
 * No existe la aplicacion de manipulación de PDFs
 */
public class AplicacionPDFNoExistente extends Exception{
	
	/**
	 * Has no message or cause; only the type signals the condition.
	 */
	private static final long serialVersionUID = 1L;
	
}
