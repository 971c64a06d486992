/*
 * Decides whether an error cause means a server error: with the issuer's CIF and each controlled
 * code removed, the text must contain "50" but not "509".
 */
package net.syrador.desktop.gui.utils;

import net.syrador.persistent.model.hbm.Factura;

import org.apache.commons.lang3.StringUtils;

public class ServerErrorHelper {

	private static final String CODE_BANDWIDTH_LIMIT_EXCEEDED = "509";
	private static final String CODE_ERRORES_SERVER = "50";
	private static final String[] ERRORES_CONTROLADOS_50 = {"B4_2000150"};
	
	public static boolean isCausaServerError(String cause, Factura factura) {
		// Removing these first keeps their digits from matching; a cause holding only B4_2000150
		// becomes empty and gives false.
		String tmpStr = StringUtils.remove(cause, factura.getEmisorCif());
		for (String codError : ERRORES_CONTROLADOS_50) {
			tmpStr = StringUtils.remove(tmpStr, codError);
		}
		
		return StringUtils.contains(tmpStr, CODE_ERRORES_SERVER)
				&& !StringUtils.contains(tmpStr, CODE_BANDWIDTH_LIMIT_EXCEEDED);
	}
}
