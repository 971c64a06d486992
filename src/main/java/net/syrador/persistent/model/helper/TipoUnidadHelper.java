/*
 * Static helpers for unit types over TipoUnidadHome: each method creates its own home, runs one
 * operation, calls closeSession and returns the result, so no session is kept between calls.
 * getCSV turns units into rows under a header row. addCSV reads rows in that same layout, matches
 * them by description against the result of getAll and stores each one through save. delete turns
 * a Hibernate constraint violation into DBRemoveException.
 */
package net.syrador.persistent.model.helper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.TipoUnidad;
import net.syrador.persistent.model.hbm.TipoUnidadHome;

import org.apache.commons.lang.StringUtils;
import org.hibernate.exception.ConstraintViolationException;

public class TipoUnidadHelper {

	/**
	 * Code of the invoice format's "other" unit, given to every unit the user creates.
	 */
	private static final String SYRADOR_OTRAS = "05";

	/**
	 * Private so the class is only used through its static methods.
	 */
	private TipoUnidadHelper() {
	}

	public static void save(TipoUnidad o) {
		// Each call opens its own home and closes its session after the attach.
		TipoUnidadHome unidadHome = new TipoUnidadHome();
		unidadHome.attach(o);
		unidadHome.closeSession();
	}

	/**
	 * A unit still used by a concept cannot be deleted; the constraint violation comes back as
	 * DBRemoveException.
	 */
	public static void delete(TipoUnidad o) throws DBRemoveException {
		try {
			TipoUnidadHome unidadHome = new TipoUnidadHome();
			unidadHome.delete(o);
			unidadHome.closeSession();
		} catch (ConstraintViolationException e) {
			// Only the message is kept, so callers see DBRemoveException and not the Hibernate
			// type; other runtime exceptions pass through unchanged.
			throw new DBRemoveException(e.getMessage());
		}
	}

	/**
	 * Every unit, ordered by description.
	 */
	public static List<TipoUnidad> getAll() {
		TipoUnidadHome unidadHome = new TipoUnidadHome();
		// An example with no fields set matches every stored row.
		List<TipoUnidad> o = unidadHome.findByExample(new TipoUnidad());
		unidadHome.closeSession();
		return o;
	}

	/**
	 * Units stored before the syrador code existed; the start-up fills the code in.
	 */
	public static List<TipoUnidad> getAllBySyradorNull() {
		TipoUnidadHome unidadHome = new TipoUnidadHome();
		List<TipoUnidad> o = unidadHome.findBySyradorNull();
		unidadHome.closeSession();
		return o;
	}

	/**
	 * Returns null when no unit has this id.
	 */
	public static TipoUnidad findById(Integer id) {
		TipoUnidadHome unidadHome = new TipoUnidadHome();
		TipoUnidad o = unidadHome.findById(id);
		unidadHome.closeSession();
		return o;
	}

	/**
	 * A header row and one row per unit: description and syrador code. addCSV reads the same
	 * layout.
	 */
	public static List<List<String>> getCSV(List<TipoUnidad> list) {
		List<List<String>> array = new ArrayList<List<String>>();
		List<String> fila = new ArrayList<String>();

		// Cabeceras
		fila.add("Descripción");
		fila.add("Código Syrador");
		array.add(fila);

		for (TipoUnidad tipoUnidad : list) {
			fila = new ArrayList<String>();
			fila.add(tipoUnidad.getDescripcion());
			// A null code becomes an empty cell, so exporting and then re-importing through addCSV
			// stores it as "05".
			fila.add(tipoUnidad.getSyrador() != null ? tipoUnidad.getSyrador() : "");
			array.add(fila);
		}
		return array;
	}

	/**
	 * Row 0 is the header and is skipped, as are rows with a blank description. A unit whose
	 * description is already stored is updated instead of added again. A missing or blank code
	 * becomes "05", the code of units created by the user. Each row is saved as it goes.
	 */
	public static void addCSV(List<List<String>> array) throws Exception {
		// Loaded once before the loop. New units are appended below, so a later row with the same
		// description updates the unit just created instead of adding a second one.
		List<TipoUnidad> existentes = getAll();
		for (int i = 1; i < array.size(); i++) {
			List<String> list = array.get(i);
			String descripcion = list.get(0);
			if (StringUtils.isBlank(descripcion)) {
				continue;
			}
			// Only the code is trimmed. The description is compared exactly as read, so "Kg " and
			// "Kg" are different units. For example, ["Kg", " 01 "] gives "01", while ["Kg"] or
			// ["Kg", ""] gives "05".
			String syrador = list.size() > 1 && StringUtils.isNotBlank(list.get(1)) ? list.get(1).trim() : SYRADOR_OTRAS;

			TipoUnidad tipoUnidad = null;
			// The loop has no break, so if several stored units share the description, the last
			// one in the list is the one updated.
			for (TipoUnidad existente : existentes) {
				if (descripcion.equals(existente.getDescripcion())) {
					tipoUnidad = existente;
				}
			}
			if (tipoUnidad == null) {
				tipoUnidad = new TipoUnidad();
				existentes.add(tipoUnidad);
			}
			tipoUnidad.setDescripcion(descripcion);
			tipoUnidad.setSyrador(syrador);
			// Every imported row gets the import time as its timestamp, whether it is new or
			// updated.
			tipoUnidad.setTimestamp(new Date(System.currentTimeMillis()));
			save(tipoUnidad);
		}
	}
}
