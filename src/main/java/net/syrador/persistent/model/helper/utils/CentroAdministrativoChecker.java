/*
 * Decides with one static test whether a CentroAdministrativo has every mandatory field: a known
 * role code and non-blank code, description and address parts.
 */
package net.syrador.persistent.model.helper.utils;

import net.syrador.persistent.model.hbm.CentroAdministrativo;

import org.apache.commons.lang.StringUtils;

/**
 * Comprueba los datos obligatorios de un centro administrativo leído de un fichero de datos de
 * contratante.
 */
public final class CentroAdministrativoChecker {

	private CentroAdministrativoChecker() {
	}

	/**
	 * True when the centre has a code, a description, a role "01" to "04" (oficina contable,
	 * órgano gestor, unidad tramitadora, órgano proponente) and a full address: direccion, codigo
	 * postal, poblacion and provincia. These are the fields the centre window asks for. Blank text
	 * counts as missing.
	 */
	public static boolean checkFields(CentroAdministrativo centroAdministrativo) {
		// A missing centre counts as invalid instead of throwing.
		if (centroAdministrativo == null) {
			return false;
		}
		String roleTypeCode = centroAdministrativo.getRoleTypeCode();
		// Matching is exact, with the constants on the left so a null role gives false without
		// throwing. For example, "1", " 01" and "05" all fail.
		boolean rolValido = "01".equals(roleTypeCode) || "02".equals(roleTypeCode) || "03".equals(roleTypeCode)
				|| "04".equals(roleTypeCode);
		// The checks stop at the first missing field, and the caller only learns true or false,
		// not which field was missing.
		return rolValido
				&& StringUtils.isNotBlank(centroAdministrativo.getCentreCode())
				&& StringUtils.isNotBlank(centroAdministrativo.getCentreDescription())
				&& StringUtils.isNotBlank(centroAdministrativo.getDireccion())
				&& StringUtils.isNotBlank(centroAdministrativo.getCodigoPostal())
				&& StringUtils.isNotBlank(centroAdministrativo.getPoblacion())
				&& StringUtils.isNotBlank(centroAdministrativo.getProvincia());
	}
}
