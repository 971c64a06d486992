package net.syrador.desktop.gui.utils.administrativecentrefilter;

import java.util.List;

/**
 * Interfaz que deben cumplir todos los gestores de filtros,
 * ya que la GUI se apoyará en ella para poder funcionar.
 */
public interface FilterManager {

	/**
	 * Devuelve una lista con los nombres de los filtros
	 * disponibles. De esta manera la GUI puede establecer
	 * los elementos de su menú desplegable.
	 *
	 * @return Una lista con los nombres de los filtros.
	 */
	public List<String> getFilterNames();


	/**
	 * Devuelve el filtro seleccionado por su índice,
	 * o NULL si el índice no es válido.
	 *
	 * @param index El índice del filtro necesitado.
	 * @return El filtro elegido o NULL.
	 */
	public FilterSet getFilter(int index);
}
