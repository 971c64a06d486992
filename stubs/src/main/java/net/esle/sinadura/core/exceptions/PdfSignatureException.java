/*
 * Stand-in for the signature library's PdfSignatureException, written for this project.
 */
package net.esle.sinadura.core.exceptions;

public class PdfSignatureException extends Exception {

	private static final long serialVersionUID = 1L;

	public PdfSignatureException(String message) {
		super(message);
	}

	public PdfSignatureException(Throwable cause) {
		super(cause);
	}

	public PdfSignatureException(String message, Throwable cause) {
		super(message, cause);
	}
}
