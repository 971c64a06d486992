/*
 * Unchecked exception with no message that signals a user cancellation. Being a RuntimeException,
 * it passes through methods that have no throws clause.
 */
package net.syrador.core.exception;

/**
 * Operación cancelada por el usuario. Es no comprobada para poder lanzarse desde
 * los listeners de SWT y recogerse alrededor del open() de la ventana.
 */
public class OperationCanceledException extends java.lang.RuntimeException {

	@SuppressWarnings({ "PMD.ShortVariable" })
	private static final long serialVersionUID = 1L;

	/**
	 * Devuelve una excepción de tipo OperationCanceledException
	 */
	public OperationCanceledException() {
		super();
	}

}
