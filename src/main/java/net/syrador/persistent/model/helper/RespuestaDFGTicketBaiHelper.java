/*
 * Saves a RespuestaDFGTicketBai and replaces its stored avisos: save attaches the response,
 * deleteAvisoTicketBai reloads it by id on a second session and deletes each aviso found there,
 * and save then writes the avisos of the given object on the first session.
 */
package net.syrador.persistent.model.helper;

import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.AvisoTicketBai;
import net.syrador.persistent.model.hbm.RespuestaDFGTicketBai;
import net.syrador.persistent.model.hbm.RespuestaDFGTicketBaiHome;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.exception.ConstraintViolationException;

public class RespuestaDFGTicketBaiHelper {

	private static final Logger LOGGER = 
			LogManager.getLogger(RespuestaDFGTicketBaiHelper.class); 
	
	public static void save(RespuestaDFGTicketBai o) {

        RespuestaDFGTicketBaiHome h = new RespuestaDFGTicketBaiHome();		
	    h.attach(o);	    
	    
		try {
			// A failed delete is only logged, so save still goes on to write the new avisos.
			deleteAvisoTicketBai(o);
		} catch (DBRemoveException e) {
			LOGGER.fatal("DBRemoveException: ", e);
		}

		for (AvisoTicketBai instance : o.getAvisos()) {
			// Each aviso has its id cleared and is linked to o before it is saved on h's session.
			instance.setId(null);
			instance.setRespuestaDFGTicketBai(o);

			AvisoTicketBaiHelper.save(h.getSession(), instance);
		}

	    h.closeSession();		
	}

	private static void deleteAvisoTicketBai(RespuestaDFGTicketBai o) 
			throws DBRemoveException {

		try {
			RespuestaDFGTicketBaiHome respuestaDFGTicketBaiHome = new RespuestaDFGTicketBaiHome();
			RespuestaDFGTicketBai respuestaDFGTicketBai = respuestaDFGTicketBaiHome.findById(o.getId());

			// force lazy init
			respuestaDFGTicketBai.getAvisos();

			// This Home is built on the session that loaded the response, so the avisos are
			// deleted in the same session they were read in.
			RespuestaDFGTicketBaiHome avisoTicketBaiHome = 
					new RespuestaDFGTicketBaiHome(respuestaDFGTicketBaiHome.getSession());

			for (AvisoTicketBai instance : respuestaDFGTicketBai.getAvisos()) {
				instance.setRespuestaDFGTicketBai(o);
				avisoTicketBaiHome.delete(instance);
			}

			respuestaDFGTicketBaiHome.closeSession();
		} catch (ConstraintViolationException e) {
			LOGGER.fatal("ConstraintViolationException: ", e);
			throw new DBRemoveException(e.getMessage());			
		}
	}
}
