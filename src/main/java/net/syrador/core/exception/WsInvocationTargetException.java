/*
 * An InvocationTargetException that wraps a CoreWSException. It copies the details at
 * construction, so a caller holding the wrapper can read them without unwrapping the target.
 */
package net.syrador.core.exception;

import java.lang.reflect.InvocationTargetException;

/**
 * Excepcion para los errores de los servicios web de tipo InvocationTargetException
 */
public class WsInvocationTargetException extends InvocationTargetException {
	@SuppressWarnings({ "PMD.ShortVariable" })
	private static final long serialVersionUID = 1L;
	private String detalles;

	/**
	 * Devuelve la excepción heredada de InvocationTargetException
	 * 
	 * @param cause
	 *          {@code CoreWSException} Causa de la excepción
	 */
	public WsInvocationTargetException(CoreWSException cause) {
		// The cause becomes the target, returned by getCause; its details are kept here.
		super(cause);
		// The cause must not be null, because getDetalles is called on it and a null cause throws
		// NullPointerException here.
		detalles = cause.getDetalles();
	}

	public String getDetalles() {
		return detalles;
	}

}
