package net.syrador.desktop.gui.utils.administrativecentrefilter.filter;

import net.syrador.persistent.model.hbm.CentroAdministrativo;

/**
 * Singleton que filtra con un filtro NULO.
 * El filtro nulo no hace nada, es decir,
 * devuelve todos los elementos que recibe.
 */
public final class EfNullFilter extends AbstractFilter {

	/** La única instancia de EfNullFilter. */
	private static final EfNullFilter INSTANCE = new EfNullFilter();

	/** Devuelve la única instancia válida de esta clase. */
	public static EfNullFilter getInstance() { return INSTANCE; }


	/** Bloqueo de constructor, "singleton". */
	private EfNullFilter() { };


	/**
	 * Accepts every element, nulls included, so filterList returns a new list with the same
	 * elements in the same order.
	 */
	@Override
	protected boolean isWorthy(CentroAdministrativo centroAdministrativo) { return true; }
}
