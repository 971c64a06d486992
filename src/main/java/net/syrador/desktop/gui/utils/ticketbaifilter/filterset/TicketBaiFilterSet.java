/*
 * Singleton FilterSet returning the shared TicketBaiFilter, which keeps every entry. Because that
 * filter is one instance, values stored through setData are seen by every caller of this set.
 */
package net.syrador.desktop.gui.utils.ticketbaifilter.filterset;

import net.syrador.desktop.gui.utils.ticketbaifilter.Filter;
import net.syrador.desktop.gui.utils.ticketbaifilter.FilterSet;
import net.syrador.desktop.gui.utils.ticketbaifilter.filter.TicketBaiFilter;

public final class TicketBaiFilterSet implements FilterSet {
	
	private static final TicketBaiFilterSet INSTANCE = new TicketBaiFilterSet();
	
	public static TicketBaiFilterSet getInstance() {
		return INSTANCE;
	}
	
	private TicketBaiFilterSet() {
		super();
	}
	
	@Override
	public Filter getDatoEspecificoTicketBaiFilter() {
		return TicketBaiFilter.getInstance();
	}
	
}
