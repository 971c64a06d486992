/*
 * Checked exception raised either from a wrapped cause or from a plain message text.
 */
package net.syrador.core.exception;

public class CoreOCSPException extends java.lang.Exception {

	@SuppressWarnings({ "PMD.ShortVariable" })
	private static final long serialVersionUID = 1L;

	public CoreOCSPException(java.lang.Exception cause) {
		super(cause);
	}

	public CoreOCSPException(String cause) {
		super(cause);
	}

}
