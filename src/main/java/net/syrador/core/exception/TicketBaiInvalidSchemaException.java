package net.syrador.core.exception;

import java.lang.reflect.InvocationTargetException;

/**
 * Excepcion para los errores de tipo InvocationTargetException
 */
public class TicketBaiInvalidSchemaException extends InvocationTargetException {
	@SuppressWarnings({ "PMD.ShortVariable" })
	private static final long serialVersionUID = 1L;

	/**
	 * Devuelve la excepción heredada de InvocationTargetException
	 * 
	 * @param cause
	 *          {@code Exception} Causa de la excepción
	 */
	public TicketBaiInvalidSchemaException(java.lang.Exception cause) {
		// The cause becomes the target, returned by both getTargetException and getCause; the
		// detail message stays null.
		super(cause);
	}

	/**
	 * Devuelve la excepción heredada de InvocationTargetException con un mensaje de
	 * error personalizado
	 * 
	 * @param cause
	 *          {@code Exception} Causa de la excepción
	 * @param message
	 *          {@code String} Mensaje informativo del error
	 */
	public TicketBaiInvalidSchemaException(java.lang.Exception cause, String message) {
		// Same target handling as above, but getMessage returns the given text instead of null.
		super(cause, message);
	}

}
