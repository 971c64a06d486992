/*
 * Checked exception that carries the failure which made an invoice fail its accounting validation.
 */
package net.syrador.persistent.model.exceptions;

/**
 * La validación contable de la factura no se ha superado
 */
public class ContableValidationException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Keeps the underlying failure as the cause.
	 */
	public ContableValidationException(Exception cause) {
		super(cause);
	}
}
