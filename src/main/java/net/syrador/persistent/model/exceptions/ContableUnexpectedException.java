/*
 * Checked exception that wraps whatever failure interrupted the accounting validation of an
 * invoice.
 */
package net.syrador.persistent.model.exceptions;

/**
 * Error inesperado durante la validación contable de la factura
 */
public class ContableUnexpectedException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Keeps the underlying failure as the cause.
	 */
	public ContableUnexpectedException(Exception cause) {
		super(cause);
	}
}
