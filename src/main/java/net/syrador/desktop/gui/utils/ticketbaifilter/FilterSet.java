/*
 * Supplies the Filter applied to DatoEspecificoTicketBai lists.
 */
package net.syrador.desktop.gui.utils.ticketbaifilter;

public interface FilterSet {

	public Filter getDatoEspecificoTicketBaiFilter();
	
}
