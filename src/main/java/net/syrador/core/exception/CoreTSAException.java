package net.syrador.core.exception;

/**
 * Extensión de core con el tipo TSAException.
 * 
 */
public class CoreTSAException extends java.lang.Exception {

	@SuppressWarnings({ "PMD.ShortVariable" })
	private static final long serialVersionUID = 1L;

	/**
	 * Devuelve una excepción de tipo CoreTSAException
	 * 
	 * @param cause
	 *          {@code Exception} Causa de la excepción
	 */
	public CoreTSAException(java.lang.Exception cause) {
		super(cause);
	}

	/**
	 * Message-only form: no cause is kept, so getCause returns null.
	 */
	public CoreTSAException(String m) {
		super(m);
	}

}
