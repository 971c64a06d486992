/*
 * Stand-in for the cloud-signing client's GiltzaDesktopException, written for this project:
 * thrown when the (local) remote-signing process cannot give its result.
 */
package com.izenpe.giltza.desktop.exception;

public class GiltzaDesktopException extends Exception {

	private static final long serialVersionUID = 1L;

	public GiltzaDesktopException() {
		super();
	}

	public GiltzaDesktopException(String message) {
		super(message);
	}

	public GiltzaDesktopException(String message, Throwable cause) {
		super(message, cause);
	}
}
