package net.syrador.core.exception;

/**
 * Extensión de core con el tipo CRLException.
 * 
 */
public class CoreCRLException extends java.lang.Exception {

	@SuppressWarnings({ "PMD.ShortVariable" })
	private static final long serialVersionUID = 1L;

	/**
	 * Devuelve una excepción de tipo CoreCRLException
	 * 
	 * @param cause
	 *          {@code Exception} Causa de la excepción
	 */
	public CoreCRLException(java.lang.Exception cause) {
		// Only the cause is kept; the message comes from cause.toString(), or is null when cause
		// is null.
		super(cause);
	}

}
