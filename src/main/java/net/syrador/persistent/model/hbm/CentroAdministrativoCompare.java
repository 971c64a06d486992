package net.syrador.persistent.model.hbm;

import java.util.Comparator;

/**
 * Clase que implementa el método compare para comparar centros administrativos
 * por su descripción, sin distinguir mayúsculas.
 */
class CentroAdministrativoCompare implements Comparator<CentroAdministrativo> {

	@Override
	public int compare(CentroAdministrativo centroAdmin1, CentroAdministrativo centroAdmin2) {
		// A null centre, or a null description, compares as "". Such entries sort before any
		// non-empty description. For example, null against "Alfa" gives a negative result.
		String centreDescription1 = (centroAdmin1 != null && centroAdmin1.getCentreDescription() != null)? centroAdmin1.getCentreDescription() : "";
		String centreDescription2 = (centroAdmin2 != null && centroAdmin2.getCentreDescription() != null)? centroAdmin2.getCentreDescription() : "";
		return centreDescription1.compareToIgnoreCase(centreDescription2);
	}

}
