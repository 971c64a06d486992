package net.syrador.core.exception;

import java.util.Date;

/**
 * Certificado emitido en una fecha posterior a la contrastada
 */
public class CoreBeforeException extends java.lang.Exception {

	@SuppressWarnings({ "PMD.ShortVariable" })
	private static final long serialVersionUID = 1L;

	/**
	 * Kept as given, not copied, so the Date returned by getNotBefore is the same object the
	 * caller passed and reflects any change to it.
	 */
	private final Date notBefore;

	/**
	 * Devuelve la fecha desde la cual es válido el certificado
	 * 
	 * @return {@code Date} Fecha desde la cual es válido el certificado
	 */
	public Date getNotBefore() {
		return notBefore;
	}

	/**
	 * Devuelve una excepción de tipo CoreBeforeException con valor de fecha
	 * desde la válida el certificado
	 * 
	 * @param cause
	 *          {@code Exception} Causa de la excepción
	 * @param notBefore
	 *          {@code Date} Fecha desde la cual es válido el certificado
	 */
	public CoreBeforeException(java.lang.Exception cause, Date notBefore) {
		super(cause);
		// May be null; nothing here checks it.
		this.notBefore = notBefore;
	}

}
