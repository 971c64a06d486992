package net.syrador.desktop.gui.utils.ticketbaifilter.filter;

import net.syrador.persistent.model.hbm.DatoEspecificoTicketBai;

/**
 * Single shared instance, so data set through setData is seen by every caller. It accepts every
 * entry, so filterList returns a copy of the input.
 */
public final class TicketBaiFilter extends AbstractFilter {

	private static final TicketBaiFilter INSTANCE = new TicketBaiFilter();

	public static TicketBaiFilter getInstance() {
		return INSTANCE;
	}

	private TicketBaiFilter() {
		super();
	}

	/**
	 * Checks whether the datoEspecificoTicketBai is worth showing or not.
	 * 
	 * @param datoEspecificoTicketBai
	 * 
	 * @return boolean worth
	 */
	@Override
	protected boolean isWorthy(DatoEspecificoTicketBai datoEspecificoTicketBai) {
		// All entries are shown.
		return true;
	}

}
