package net.syrador.core.exception;

/**
 * Extensión de core con el tipo CoreException
 * 
 */
public class CoreException extends java.lang.Exception {

	@SuppressWarnings({ "PMD.ShortVariable" })
	private static final long serialVersionUID = 1L;

	/**
	 * Devuelve una excepción de tipo CoreException
	 * 
	 * @param cause
	 *          {@code Exception} Causa de la excepción
	 */
	public CoreException(java.lang.Exception cause) {
		// No own message; getMessage is derived from the cause, null if none.
		super(cause);
	}

}
