/*
 * Stand-in for the signature library's OCSPUnknownUrlException, written for this project.
 */
package net.esle.sinadura.core.exceptions;

public class OCSPUnknownUrlException extends Exception {

	private static final long serialVersionUID = 1L;

	public OCSPUnknownUrlException(String message) {
		super(message);
	}

	public OCSPUnknownUrlException(Throwable cause) {
		super(cause);
	}

	public OCSPUnknownUrlException(String message, Throwable cause) {
		super(message, cause);
	}
}
