package net.syrador.desktop.gui.utils.administrativecentrefilter.filterset;

import net.syrador.desktop.gui.utils.administrativecentrefilter.Filter;
import net.syrador.desktop.gui.utils.administrativecentrefilter.FilterSet;
import net.syrador.desktop.gui.utils.administrativecentrefilter.filter.EfA16007243Filter;
import net.syrador.desktop.gui.utils.administrativecentrefilter.filter.EfNullFilter;

/**
 * Filtros para el caso Gobierno Vasco de
 * la comunidad autónoma del país vasco.
 *
 * El gobierno vasco solo ve la oficina contable
 * con código A16007243.
 */
public final class EfS4833001CGobVasFilterSet implements FilterSet {

	/** La única instancia de EfS4833001CGobVasFilterSet. */
	private static final EfS4833001CGobVasFilterSet INSTANCE = new EfS4833001CGobVasFilterSet();

	/** Devuelve la única instancia válida de esta clase. */
	public static EfS4833001CGobVasFilterSet getInstance() { return INSTANCE; }

	/** Bloqueamos el constructor (singleton). */
	private EfS4833001CGobVasFilterSet() { }


	/**
	 * Only the accounting office list is restricted, to centre A16007243 alone, and the other
	 * three roles pass everything through. This is the exact complement of the Centros Docentes
	 * set, so each office appears in exactly one of the two.
	 */
	public Filter getOficinaContableFilter() { return EfA16007243Filter.getInstance(); }
	public Filter getOrganoGestorFilter() { return EfNullFilter.getInstance(); }
	public Filter getUnidadTramitadoraFilter() { return EfNullFilter.getInstance(); }
	public Filter getOrganoProponenteFilter() { return EfNullFilter.getInstance(); }
}
