package net.syrador.desktop.gui.utils.ticketbaifilter.filter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.syrador.desktop.gui.utils.ticketbaifilter.Filter;
import net.syrador.persistent.model.hbm.DatoEspecificoTicketBai;

/**
 * Setting the same key again overwrites its value. Data stays on the instance across filterList
 * calls.
 */
public abstract class AbstractFilter implements Filter {

	// Key-value data available to the filter implementations.
	private Map<String, String> data;

	public AbstractFilter() {
		data = new HashMap<String, String>();
	}

	/**
	 * Gets the data to the AbstractFilter if available.
	 * @param key
	 * @return
	 */
	protected String getData(String key) {
		// Returns null for a key never set.
		return this.data.get(key);
	}

	/**
	 * Checks whether the datoEspecificoTicketBai is worth showing or not.
	 * 
	 * @param datoEspecificoTicketBai
	 * 
	 * @return boolean worth
	 */
	protected abstract boolean isWorthy(DatoEspecificoTicketBai datoEspecificoTicketBai);
	
	@Override
	public void setData(String key, String value) {
		this.data.put(key, value);
	}

	@Override
	public List<DatoEspecificoTicketBai> filterList(List<DatoEspecificoTicketBai> originalList) {
		List<DatoEspecificoTicketBai> filteredList = new ArrayList<DatoEspecificoTicketBai>();

		for (DatoEspecificoTicketBai datoEspecificoTicketBai : originalList) {
			if (this.isWorthy(datoEspecificoTicketBai)) {
				filteredList.add(datoEspecificoTicketBai);
			}
		}

		return filteredList;
	}

}
