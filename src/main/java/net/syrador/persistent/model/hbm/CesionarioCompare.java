package net.syrador.persistent.model.hbm;

import java.util.Comparator;

import net.syrador.persistent.model.helper.CesionarioHelper;

/**
 * Clase que implementa el método compare para comparar entidades Cesionario
 */
class CesionarioCompare implements Comparator<Cesionario> {

	@Override
	public int compare(Cesionario emisor1, Cesionario emisor2) {
		// Compares the descriptions from CesionarioHelper, ignoring case.
		return CesionarioHelper.getDescripcion(emisor1).compareToIgnoreCase(CesionarioHelper.getDescripcion(emisor2));
	}

}
