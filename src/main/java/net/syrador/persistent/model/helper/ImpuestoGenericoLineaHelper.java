/*
 * Static persistence wrappers for generic tax lines. Every method creates its own home, performs
 * one save, delete or lookup, and closes the session before returning. Constraint violations on
 * delete are turned into DBRemoveException.
 */
package net.syrador.persistent.model.helper;

import java.util.List;
import java.util.Set;

import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.ImpuestoGenericoLinea;
import net.syrador.persistent.model.hbm.ImpuestoGenericoLineaFacturaRecibida;
import net.syrador.persistent.model.hbm.ImpuestoGenericoLineaFacturaRecibidaHome;
import net.syrador.persistent.model.hbm.ImpuestoGenericoLineaHome;

import org.hibernate.exception.ConstraintViolationException;

public class ImpuestoGenericoLineaHelper extends ImpuestoGenericoHelper {

	public static void save(ImpuestoGenericoLinea o) {
		ImpuestoGenericoLineaHome unidadHome = new ImpuestoGenericoLineaHome();
		unidadHome.attach(o);
		unidadHome.closeSession();
	}

	public static void delete(ImpuestoGenericoLinea o) throws DBRemoveException {

		try {
			ImpuestoGenericoLineaHome unidadHome = new ImpuestoGenericoLineaHome();
			unidadHome.delete(o);
			unidadHome.closeSession();
		} catch (ConstraintViolationException e) {
			throw new DBRemoveException(e.getMessage());
		}
	}
	
	/**
	 * Deletes each received-invoice tax line through one shared home. An empty set performs no
	 * deletes. A constraint violation on one element ends the loop there, leaving later elements
	 * untouched and skipping closeSession.
	 */
	public static void delete(Set<ImpuestoGenericoLineaFacturaRecibida> impuestos) throws DBRemoveException {

		try {
			ImpuestoGenericoLineaFacturaRecibidaHome home = new ImpuestoGenericoLineaFacturaRecibidaHome();
			for (ImpuestoGenericoLineaFacturaRecibida o: impuestos) {
				home.delete(o);
			}
			home.closeSession();
		} catch (ConstraintViolationException e) {
			throw new DBRemoveException(e.getMessage());
		}
	}

	public static List<ImpuestoGenericoLinea> getAll() {
		ImpuestoGenericoLineaHome unidadHome = new ImpuestoGenericoLineaHome();
		List<ImpuestoGenericoLinea> o = unidadHome.findByExample(new ImpuestoGenericoLinea());
		unidadHome.closeSession();
		return o;
	}

	/**
	 * Returns whatever the home's findById yields for the id; the session is already closed when
	 * the caller uses the result.
	 */
	public static ImpuestoGenericoLinea findById(Integer id) {
		ImpuestoGenericoLineaHome unidadHome = new ImpuestoGenericoLineaHome();
		ImpuestoGenericoLinea o = unidadHome.findById(id);
		unidadHome.closeSession();
		return o;
	}
}
