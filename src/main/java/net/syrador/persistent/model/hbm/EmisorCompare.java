/*
 * Orders Emisor objects alphabetically by the description EmisorHelper builds for each, ignoring
 * letter case.
 */
package net.syrador.persistent.model.hbm;

import java.util.Comparator;

import net.syrador.persistent.model.helper.EmisorHelper;

class EmisorCompare implements Comparator<Emisor> {

	@Override
	public int compare(Emisor emisor1, Emisor emisor2) {
		return EmisorHelper.getDescripcion(emisor1).compareToIgnoreCase(
				EmisorHelper.getDescripcion(emisor2));
	}
	
}
