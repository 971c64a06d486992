/*
 * Checked exception for failed web-service invoice submissions. It always wraps a cause and may
 * carry SOAP fault details, which WsInvocationTargetException copies.
 */
package net.syrador.core.exception;

/**
 * Extensión de core con el tipo WSException: errores en el envío de facturas
 * a los servicios web de las administraciones.
 */
public class CoreWSException extends java.lang.Exception {

	@SuppressWarnings({ "PMD.ShortVariable" })
	private static final long serialVersionUID = 1L;

	/**
	 * Detalles del fallo SOAP que se añaden al mensaje mostrado, null si no los hay.
	 */
	private final String detalles;

	/**
	 * Devuelve una excepción de tipo CoreWSException
	 * 
	 * @param cause
	 *          {@code Exception} Causa de la excepción
	 */
	public CoreWSException(java.lang.Exception cause) {
		// getMessage is derived from the cause, e.g. "java.lang.Exception: text".
		super(cause);
		// The cause-only constructor has no details, so getDetalles returns null.
		this.detalles = null;
	}

	/**
	 * Devuelve una excepción de tipo CoreWSException con los detalles del fallo
	 * 
	 * @param cause
	 *          {@code Exception} Causa de la excepción
	 * @param detalles
	 *          {@code String} Detalles del fallo devueltos por el servicio
	 */
	public CoreWSException(java.lang.Exception cause, String detalles) {
		super(cause);
		this.detalles = detalles;
	}

	/**
	 * Returns null when the exception was built from a cause alone.
	 */
	public String getDetalles() {
		return detalles;
	}

}
