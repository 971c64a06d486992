/*
 * Checked exception for an invoice file that cannot be read or fails its schema, optionally
 * wrapping the parser or validator error.
 */
package net.syrador.persistent.model.exceptions;

/**
 * El fichero no tiene el formato de factura esperado (no se puede leer o no cumple el esquema)
 */
public class FormatoValidationException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Keeps the underlying parse or validation failure as the cause.
	 */
	public FormatoValidationException(Exception cause) {
		// Passing null is allowed and leaves getCause() null.
		super(cause);
	}

	/**
	 *  ===== Constructor vacio =====
	 */
	public FormatoValidationException() {
	}
}
