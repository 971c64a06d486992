/*
 * Exposes the two filter sets for the organisation whose CIF appears in this class name, which is
 * how FilterManagerFactory finds it by reflection. getFilterNames and getFilter both walk the enum
 * in declaration order, so a position in the names list picks the set at that same index.
 */
package net.syrador.desktop.gui.utils.administrativecentrefilter.filtermanager;

import java.util.ArrayList;
import java.util.List;

import net.syrador.desktop.gui.utils.administrativecentrefilter.FilterManager;
import net.syrador.desktop.gui.utils.administrativecentrefilter.FilterSet;
import net.syrador.desktop.gui.utils.administrativecentrefilter.filterset.EfS4833001CCenDocFilterSet;
import net.syrador.desktop.gui.utils.administrativecentrefilter.filterset.EfS4833001CGobVasFilterSet;

/**
 * Implementación de FilterManager para la
 * comunidad autónoma del país vasco.
 */
public class EfS4833001CFilterManager implements FilterManager {

	/** Los FilterSet posibles. */
	private enum Filter {
		/**
		 * Declaration order fixes the indexes: GOBIERNO_VASCO is 0 and CENTROS_DOCENTES is 1, so
		 * reordering changes which set a menu position selects.
		 */
		GOBIERNO_VASCO("administrativeFilter.s4833001c.gobiernoVasco", EfS4833001CGobVasFilterSet.getInstance()),
		CENTROS_DOCENTES("administrativeFilter.s4833001c.centrosDocentes", EfS4833001CCenDocFilterSet.getInstance());

		/** El nombre que se mostrará en la GUI. */
		private String name;

		/** El FilterSet que implementa la funcionalidad. */
		private FilterSet filterSet;

		Filter(String name, FilterSet filterSet) {
			this.name = name;
			this.filterSet = filterSet;
		}

		public String getName() { return this.name; }

		public FilterSet getFilterSet() { return this.filterSet; }
	};


	@Override
	public List<String> getFilterNames() {
		List<String> filterNames = new ArrayList<String>();
		for (Filter filter: Filter.values()) {
			filterNames.add(filter.getName());
		}
		return filterNames;
	}


	@Override
	public FilterSet getFilter(int index) {
		try {
			Filter[] filters = Filter.values();
			// An index outside 0..1, such as -1 or 2, throws here and is caught below, so null is
			// returned.
			Filter filter = filters[index];
			return filter.getFilterSet();
		} catch (Exception ex) {
			return null;
		}
	}

}
