package net.syrador.desktop.gui.utils.administrativecentrefilter.filter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.syrador.desktop.gui.utils.administrativecentrefilter.Filter;
import net.syrador.persistent.model.hbm.CentroAdministrativo;

/**
 * Filtro abstracto para centros administrativos.
 * Devuelve los elementos recibidos que cumplen isWorthy.
 */
public abstract class AbstractFilter implements Filter {

	/** Mapa de datos que pueden utilizar los filtros. */
	private Map<String, String> data = new HashMap<String, String>();


	/** Obtiene un dato del mapa, o null si no existe. */
	protected String getData(String key) {
		return this.data.get(key);
	}


	/** Indica si un centro administrativo está presente o se filtra. */
	protected abstract boolean isWorthy(CentroAdministrativo centroAdministrativo);



	/** Establece datos usables por el filtro. */
	public void setData(String key, String value) {
		// A later call with the same key overwrites the earlier value. The map belongs to the
		// instance, so on a singleton subclass the data set by one caller is seen by all.
		this.data.put(key, value);
	}


	/** Filtra una lista de centros administrativos. */
	public List<CentroAdministrativo> filterList(List<CentroAdministrativo> originalList) {
		// Matches go into a fresh list, so the caller's list is never modified, as the Filter
		// contract requires; the original order is kept.
		List<CentroAdministrativo> centrosFiltrados = new ArrayList<CentroAdministrativo>();
		for (CentroAdministrativo centroAdministrativo: originalList) {
			if (this.isWorthy(centroAdministrativo)) {
				centrosFiltrados.add(centroAdministrativo);
			}
		}
		return centrosFiltrados;
	}
}
