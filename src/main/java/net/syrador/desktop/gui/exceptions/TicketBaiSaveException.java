package net.syrador.desktop.gui.exceptions;

/**
 * No se ha podido guardar el TicketBai
 */
public class TicketBaiSaveException extends Exception{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Keeps the underlying failure as the cause.
	 */
	public TicketBaiSaveException(Exception parent){
		super(parent);
	}
	
	/**
	 *  ===== Constructor vacio =====
	 */
	public TicketBaiSaveException(){
		
	}
}
