/*
 * Checked exception signalling wrong administrative centre data, thrown without a message or a
 * cause.
 */
package net.syrador.persistent.model.exceptions;

/**
 * Los datos de un centro administrativo (datos de contratante) no son correctos
 */
public class CentroAdministrativoException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 *  ===== Constructor vacio =====
	 */
	public CentroAdministrativoException() {
	}
}
