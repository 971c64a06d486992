/*
 * Stand-in for the signature library's OCSPIssuerRequiredException, written for this project.
 */
package net.esle.sinadura.core.exceptions;

public class OCSPIssuerRequiredException extends Exception {

	private static final long serialVersionUID = 1L;

	public OCSPIssuerRequiredException(String message) {
		super(message);
	}

	public OCSPIssuerRequiredException(Throwable cause) {
		super(cause);
	}

	public OCSPIssuerRequiredException(String message, Throwable cause) {
		super(message, cause);
	}
}
