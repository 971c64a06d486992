/*
 * Checked exception for a record that could not be deleted, built either from a message or from a
 * causing exception.
 */
package net.syrador.persistent.model.exceptions;

/**
 * No se ha podido borrar el registro, normalmente porque otros registros lo referencian
 */
public class DBRemoveException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Carries the database message, usually that of the constraint violation.
	 */
	public DBRemoveException(String mensaje) {
		super(mensaje);
	}

	/**
	 * Keeps the underlying failure as the cause.
	 */
	public DBRemoveException(Exception cause) {
		super(cause);
	}
}
