package net.syrador.desktop.gui.utils.administrativecentrefilter.filterset;

import net.syrador.desktop.gui.utils.administrativecentrefilter.Filter;
import net.syrador.desktop.gui.utils.administrativecentrefilter.FilterSet;
import net.syrador.desktop.gui.utils.administrativecentrefilter.filter.EfNotA16007243Filter;
import net.syrador.desktop.gui.utils.administrativecentrefilter.filter.EfNullFilter;

/**
 * Filtros para el caso Centros Docentes de
 * la comunidad autónoma del país vasco.
 *
 * Los centros docentes ven todas las oficinas contables
 * salvo la de código A16007243.
 */
public final class EfS4833001CCenDocFilterSet implements FilterSet {

	/** La única instancia de EfS4833001CCenDocFilterSet. */
	private static final EfS4833001CCenDocFilterSet INSTANCE = new EfS4833001CCenDocFilterSet();

	/** Devuelve la única instancia válida de esta clase. */
	public static EfS4833001CCenDocFilterSet getInstance() { return INSTANCE; }

	/** Bloqueamos el constructor (singleton). */
	private EfS4833001CCenDocFilterSet() { }


	/**
	 * Only the accounting office list is restricted: every centre except A16007243 is kept, and
	 * the other three roles pass everything through. This is the exact complement of the Gobierno
	 * Vasco set, so each office appears in exactly one of the two.
	 */
	public Filter getOficinaContableFilter() { return EfNotA16007243Filter.getInstance(); }
	public Filter getOrganoGestorFilter() { return EfNullFilter.getInstance(); }
	public Filter getUnidadTramitadoraFilter() { return EfNullFilter.getInstance(); }
	public Filter getOrganoProponenteFilter() { return EfNullFilter.getInstance(); }
}
