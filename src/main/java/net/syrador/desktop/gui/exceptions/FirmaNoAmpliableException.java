package net.syrador.desktop.gui.exceptions;

/**
 * Exception propia a lanzar cuando la firma no se puede ampliar
 */
public class FirmaNoAmpliableException extends Exception{
	
	private static final long serialVersionUID = 1L;
		
		private String txt;

		/**
		 * The text is returned only by getI18nMessage. getMessage stays null because super
		 * receives nothing.
		 */
		public FirmaNoAmpliableException(String txt) {
			this.txt = txt;
		}
		
		public String getI18nMessage(){
			return txt;
		}
}
