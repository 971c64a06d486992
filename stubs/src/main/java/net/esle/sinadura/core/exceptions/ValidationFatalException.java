/*
 * Stand-in for the signature library's ValidationFatalException, written for this project.
 */
package net.esle.sinadura.core.exceptions;

public class ValidationFatalException extends Exception {

	private static final long serialVersionUID = 1L;

	public ValidationFatalException(String message) {
		super(message);
	}

	public ValidationFatalException(Throwable cause) {
		super(cause);
	}

	public ValidationFatalException(String message, Throwable cause) {
		super(message, cause);
	}
}
