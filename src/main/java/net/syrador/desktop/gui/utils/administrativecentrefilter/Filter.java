package net.syrador.desktop.gui.utils.administrativecentrefilter;

import java.util.List;

import net.syrador.persistent.model.hbm.CentroAdministrativo;

/**
 * Interfaz que deben implementar todos los filtros de centros administrativos.
 */
public interface Filter {

	/**
	 * Establece datos usables por el filtro.
	 *
	 * El uso de este método es completamente opcional, sobrecargable
	 * y depende de cada filtro.
	 *
	 * @param key Clave del dato.
	 * @param value Valor del dato.
	 */
	public void setData(String key, String value);


	/**
	 * Filtra una lista de centros administrativos.
	 * Devuelve una nueva lista, NO modifica la original.
	 *
	 * @param originalList La lista de centros administrativos a filtrar
	 * @return Una lista filtrada
	 */
	public List<CentroAdministrativo> filterList(List<CentroAdministrativo> originalList);
}
