package net.syrador.core.exception;

/**
 * Extensión de core con el tipo CertNotSuportedException
 * 
 */
public class CoreCertNotSuportedException extends java.lang.Exception {

	@SuppressWarnings({ "PMD.ShortVariable" })
	private static final long serialVersionUID = 1L;

	/**
	 * Devuelve una excepción de tipo CoreCertNotSuportedException
	 * 
	 * @param cause
	 *          {@code Exception} Causa de la excepción
	 */
	public CoreCertNotSuportedException(java.lang.Exception cause) {
		// Only the cause is kept, so getMessage is derived from it and is null for a null cause.
		super(cause);
	}

}
