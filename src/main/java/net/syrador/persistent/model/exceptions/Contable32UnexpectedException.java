/*
 * Checked exception that only wraps the failure that interrupted the accounting validation of a
 * 3.2 or later invoice.
 */
package net.syrador.persistent.model.exceptions;

/**
 * Error inesperado durante la validación contable de una factura en formato 3.2 o posterior
 */
public class Contable32UnexpectedException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Keeps the underlying failure as the cause.
	 */
	public Contable32UnexpectedException(Exception cause) {
		super(cause);
	}
}
