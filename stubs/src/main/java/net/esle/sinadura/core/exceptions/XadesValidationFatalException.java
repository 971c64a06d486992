/*
 * Stand-in for the signature library's XadesValidationFatalException, written for this project.
 */
package net.esle.sinadura.core.exceptions;

public class XadesValidationFatalException extends Exception {

	private static final long serialVersionUID = 1L;

	public XadesValidationFatalException(String message) {
		super(message);
	}

	public XadesValidationFatalException(Throwable cause) {
		super(cause);
	}

	public XadesValidationFatalException(String message, Throwable cause) {
		super(message, cause);
	}
}
