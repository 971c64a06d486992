/*
 * Logs and then attaches a legal-text record for a received invoice through a home built on the
 * caller's session. The session is neither opened nor closed here.
 */
package net.syrador.persistent.model.helper;

import net.syrador.persistent.model.hbm.LiteralLegalFacturaRecibida;
import net.syrador.persistent.model.hbm.LiteralLegalFacturaRecibidaHome;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.Session;

public class LiteralLegalFacturaRecibidaHelper {
	
	private static final Logger LOGGER = LogManager.getLogger(LiteralLegalFacturaRecibidaHelper.class);

	public static void save(Session session, LiteralLegalFacturaRecibida o) {
		
		LOGGER.info("Literal legal factura recibida insertado bd.");

		LiteralLegalFacturaRecibidaHome h = new LiteralLegalFacturaRecibidaHome(session);
		h.attach(o);
	}
}
