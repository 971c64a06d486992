/*
 * Stand-in for the signature library's OCSPCoreException, written for this project.
 */
package net.esle.sinadura.core.exceptions;

public class OCSPCoreException extends Exception {

	private static final long serialVersionUID = 1L;

	public OCSPCoreException(String message) {
		super(message);
	}

	public OCSPCoreException(Throwable cause) {
		super(cause);
	}

	public OCSPCoreException(String message, Throwable cause) {
		super(message, cause);
	}
}
