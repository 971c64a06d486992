/*
 * Thin static persistence wrappers for ImpuestoGenericoConcepto. Each call builds its own
 * ImpuestoGenericoConceptoHome, runs one operation and closes that home's session before
 * returning, so no session outlives a call and callers need no setup or teardown.
 */
package net.syrador.persistent.model.helper;

import java.util.List;

import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.ImpuestoGenericoConcepto;
import net.syrador.persistent.model.hbm.ImpuestoGenericoConceptoHome;

import org.hibernate.exception.ConstraintViolationException;

public class ImpuestoGenericoConceptoHelper extends ImpuestoGenericoHelper {
	
	public static void save(ImpuestoGenericoConcepto o) {
		ImpuestoGenericoConceptoHome unidadHome = new ImpuestoGenericoConceptoHome();
		unidadHome.attach(o);
		unidadHome.closeSession();
	}
	
	/**
	 * A ConstraintViolationException raised by the delete reaches callers as DBRemoveException,
	 * which carries only its message.
	 */
	public static void delete(ImpuestoGenericoConcepto o) throws DBRemoveException {
		
		try{
		ImpuestoGenericoConceptoHome unidadHome = new ImpuestoGenericoConceptoHome();
		unidadHome.delete(o);
		unidadHome.closeSession();
		}catch(ConstraintViolationException e){
			throw new DBRemoveException(e.getMessage());
		}
	}
	
	public static List<ImpuestoGenericoConcepto> getAll() {
		ImpuestoGenericoConceptoHome unidadHome = new ImpuestoGenericoConceptoHome();
		// A freshly constructed instance serves as the search example.
		List<ImpuestoGenericoConcepto> o = unidadHome.findByExample(new ImpuestoGenericoConcepto());
		unidadHome.closeSession();
		return o;
	}
	
	public static ImpuestoGenericoConcepto findById(Integer id) {
		ImpuestoGenericoConceptoHome unidadHome = new ImpuestoGenericoConceptoHome();
		ImpuestoGenericoConcepto o = unidadHome.findById(id);
		unidadHome.closeSession();
		return o;
	}

}
