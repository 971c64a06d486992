/*
 * Checked exception built either from a wrapped cause or from a message text, which getI18nMessage
 * returns.
 */
package net.syrador.core.exception;

public class CoreImportSyradorException extends Exception {
	@SuppressWarnings({ "PMD.ShortVariable" })
	private static final long serialVersionUID = 1L;
	private String message;

	/**
	 * @param cause
	 *          {@code Exception} Causa de la excepción
	 */
	public CoreImportSyradorException(Exception cause) {
		super(cause);
	}

	public CoreImportSyradorException(String mensaje) {
		super(new Exception(mensaje));
		this.message = mensaje;
	}

	/**
	 * Returns null when built from a cause, since only the String constructor sets message.
	 */
	public String getI18nMessage() {
		return message;
	}

}
