package net.syrador.core.exception;

/**
 * Extensión de core con el tipo PKCS12Exception
 * 
 */
public class CorePKCS12Exception extends java.lang.Exception {

	@SuppressWarnings({ "PMD.ShortVariable" })
	private static final long serialVersionUID = 1L;

	/**
	 * Devuelve una excepción de tipo CorePKCS12Exception
	 * 
	 * @param cause
	 *          {@code Exception} Causa de la excepción
	 */
	public CorePKCS12Exception(java.lang.Exception cause) {
		// KeyStoreManager reports this type to the user as an incorrect PKCS#12 PIN.
		super(cause);
	}

}
