/*
 * Checked exception for failed TicketBAI submissions that can carry the HTTP status code and
 * reason of the service's response. The constructors that take only a cause or only a message set
 * these to 0 and null, so a non-zero getError shows the failure came with an HTTP response.
 */
package net.syrador.core.exception;

/**
 * Extensión de core con el tipo TicketBaiException: errores en el envío de
 * registros TicketBAI a las Haciendas Forales.
 */
public class CoreTicketBaiException extends java.lang.Exception {

	@SuppressWarnings({ "PMD.ShortVariable" })
	private static final long serialVersionUID = 1L;

	/**
	 * Código HTTP de la respuesta del servicio, 0 si no lo hay.
	 */
	private final int error;

	/**
	 * Texto de estado HTTP de la respuesta del servicio, null si no lo hay.
	 */
	private final String reason;

	/**
	 * Devuelve una excepción de tipo CoreTicketBaiException
	 * 
	 * @param cause
	 *          {@code Exception} Causa de la excepción
	 */
	public CoreTicketBaiException(java.lang.Exception cause) {
		// getMessage is derived from the cause, e.g. "java.lang.Exception: text".
		super(cause);
		// There is no HTTP response in this case, so 0 and null mark that nothing was received.
		this.error = 0;
		this.reason = null;
	}

	/**
	 * Devuelve una excepción de tipo CoreTicketBaiException con un mensaje
	 * 
	 * @param message
	 *          {@code String} Mensaje informativo del error
	 */
	public CoreTicketBaiException(String message) {
		super(message);
		this.error = 0;
		this.reason = null;
	}

	/**
	 * Devuelve una excepción de tipo CoreTicketBaiException con el código y el
	 * texto de estado HTTP devueltos por el servicio
	 * 
	 * @param message
	 *          {@code String} Mensaje informativo del error
	 * @param error
	 *          {@code int} Código HTTP de la respuesta
	 * @param reason
	 *          {@code String} Texto de estado HTTP de la respuesta
	 */
	public CoreTicketBaiException(String message, int error, String reason) {
		// The status is stored as given, for example 503 with "Service Unavailable". The message
		// stays separate from it.
		super(message);
		this.error = error;
		this.reason = reason;
	}

	/**
	 * @return {@code int} Código HTTP de la respuesta, 0 si no lo hay
	 */
	public int getError() {
		// Returns 0 for the cause-only and message-only constructors.
		return error;
	}

	/**
	 * @return {@code String} Texto de estado HTTP de la respuesta, null si no lo hay
	 */
	public String getReason() {
		return reason;
	}

}
