package net.syrador.desktop.gui.utils.ticketbaifilter;

import java.util.List;

import net.syrador.persistent.model.hbm.DatoEspecificoTicketBai;

/**
 * Filters DatoEspecificoTicketBai lists. setData configures what later filterList calls keep.
 */
public interface Filter {

	/**
	 * Set data based on key-value pairs. The way data is set depends
	 * on the implementation.
	 * @param key
	 * @param value
	 */
	public void setData(String key, String value);
	
	/**
	 * Filter the original List.
	 * 
	 * @param originalList
	 * @return
	 */
	public List<DatoEspecificoTicketBai> filterList(List<DatoEspecificoTicketBai> originalList);
	
}
