/*
 * InvocationTargetException that also carries an integer error code: copied from a
 * CoreTicketBaiException cause, zero for any other cause, and changeable afterwards through
 * setErrorCode.
 */
package net.syrador.core.exception;

import java.lang.reflect.InvocationTargetException;

/**
 * Excepcion para los errores de tipo InvocationTargetException
 */
public class TicketBaiInvocationTargetException extends InvocationTargetException {
	@SuppressWarnings({ "PMD.ShortVariable" })
	private static final long serialVersionUID = 1L;
	private int errorCode;

	public TicketBaiInvocationTargetException(java.lang.Exception cause) {
		super(cause);
		errorCode = 0;
	}

	/**
	 * Overloads are chosen by the argument's static type, so a CoreTicketBaiException passed as
	 * Exception gets code 0.
	 */
	public TicketBaiInvocationTargetException(CoreTicketBaiException cause) {
		super(cause);
		errorCode = cause.getError();
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

}
