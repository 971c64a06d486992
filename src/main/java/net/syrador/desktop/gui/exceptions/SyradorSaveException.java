package net.syrador.desktop.gui.exceptions;

/**
 * No se ha podido guardar la factura
 */
public class SyradorSaveException extends Exception{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Keeps the underlying failure as the cause.
	 */
	public SyradorSaveException(Exception parent){
		super(parent);
	}
	
	/**
	 *  ===== Constructor vacio =====
	 */
	public SyradorSaveException(){
		
	}
}
