package net.syrador.core.exception;

/**
 * Extensión de core con el tipo RevokedException.
 * 
 */
public class CoreRevokedException extends java.lang.Exception {

	@SuppressWarnings({ "PMD.ShortVariable" })
	private static final long serialVersionUID = 1L;

	/**
	 * Devuelve una excepción de tipo CoreRevokedException
	 * 
	 * @param cause
	 *          {@code Exception} Causa de la excepción
	 */
	public CoreRevokedException(java.lang.Exception cause) {
		// Only the cause is kept; getMessage is derived from it, null when cause is null.
		super(cause);
	}

}
