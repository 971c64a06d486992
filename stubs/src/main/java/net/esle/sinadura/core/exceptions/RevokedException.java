/*
 * Stand-in for the signature library's RevokedException, written for this project.
 */
package net.esle.sinadura.core.exceptions;

public class RevokedException extends Exception {

	private static final long serialVersionUID = 1L;

	public RevokedException(String message) {
		super(message);
	}

	public RevokedException(Throwable cause) {
		super(cause);
	}

	public RevokedException(String message, Throwable cause) {
		super(message, cause);
	}
}
