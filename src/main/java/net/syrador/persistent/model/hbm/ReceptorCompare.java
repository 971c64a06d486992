/*
 * Orders Receptor objects with favourites first, then by ReceptorHelper.getDescripcion ignoring
 * case. For example, a favourite "Zeta" sorts before a non-favourite "Alfa". getFavorito must be
 * non-null on both sides.
 */
package net.syrador.persistent.model.hbm;

import java.util.Comparator;

import net.syrador.persistent.model.helper.ReceptorHelper;

/**
 * 
 * Clase que ordena por el campo 'favorito' de 'Receptor'
 */
class ReceptorCompare implements Comparator<Receptor> {
	@Override
	public int compare(Receptor receptor1, Receptor receptor2) {
		if (receptor1.getFavorito().equals(true) && receptor2.getFavorito().equals(false))
			return -1;
		if (receptor1.getFavorito().equals(false) && receptor2.getFavorito().equals(true))
			return 1;
		return ReceptorHelper.getDescripcion(receptor1)
				.compareToIgnoreCase(ReceptorHelper.getDescripcion(receptor2));
	}
}
