package net.syrador.core.exception;

import java.util.Date;

/**
 * Certificado cuya fecha de validez máxima es anterior a la contrastada
 */
public class CoreAfterException extends java.lang.Exception {

	@SuppressWarnings({ "PMD.ShortVariable" })
	private static final long serialVersionUID = 1L;

	/**
	 * Kept as given, not copied, so the Date returned by getNotAfter is the caller's own object
	 * and shows any later change to it.
	 */
	private final Date notAfter;

	/**
	 * Devuelve la fecha de validez
	 * 
	 * @return {@code Date} Fecha hasta la cual es valido el certificado
	 */
	public Date getNotAfter() {
		return notAfter;
	}

	/**
	 * Devuelve una excepción de tipo CoreAfterException con una fecha de
	 * validez máxima
	 * 
	 * @param cause
	 *          {@code Exception} Causa de la excepción
	 * @param notAfter
	 *          {@code Date} Fecha de validez máxima
	 */
	public CoreAfterException(java.lang.Exception cause, Date notAfter) {
		super(cause);
		// May be null; nothing here checks it.
		this.notAfter = notAfter;
	}

}
