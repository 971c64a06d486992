/*
 * Saves a RespuestaDFBTicketBai by attaching it on a new Home whose session is closed right after.
 */
package net.syrador.persistent.model.helper;

import net.syrador.persistent.model.hbm.RespuestaDFBTicketBai;
import net.syrador.persistent.model.hbm.RespuestaDFBTicketBaiHome;

public class RespuestaDFBTicketBaiHelper {

	public static void save(RespuestaDFBTicketBai o) {

        RespuestaDFBTicketBaiHome h = new RespuestaDFBTicketBaiHome();	
	    h.attach(o);	   	    
	    h.closeSession();		
	}	
}
