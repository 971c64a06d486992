/*
 * Deletes the one attachment selected in the attachment table and reloads the table. Results go
 * only to log4j; nothing is printed to the desktop log panel, unlike the invoice listeners.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.eventos;

import java.text.MessageFormat;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.TablaAdjuntosFacturaRecibida;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.AdjuntoFacturaRecibida;
import net.syrador.persistent.model.helper.AdjuntoFacturaRecibidaHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

public class EliminarAdjuntoFacturaRecibidaListener implements SelectionListener {

	private static final Logger LOGGER = LogManager.getLogger(EliminarAdjuntoFacturaRecibidaListener.class);
	
	private TablaAdjuntosFacturaRecibida tablaAdjuntosFacturaRecibida = null;
	
	public EliminarAdjuntoFacturaRecibidaListener(TablaAdjuntosFacturaRecibida tablaAdjuntosFacturaRecibida) {
		this.tablaAdjuntosFacturaRecibida = tablaAdjuntosFacturaRecibida;
	}
	
	@Override
	public void widgetSelected(SelectionEvent arg0) {
		// getSelectedAdjuntoFacturaRecibida is called twice: once for the null check and once to
		// keep the object. After the deletion, o is used only for its description.
		if (this.tablaAdjuntosFacturaRecibida.getSelectedAdjuntoFacturaRecibida() != null) {
			AdjuntoFacturaRecibida o = this.tablaAdjuntosFacturaRecibida.getSelectedAdjuntoFacturaRecibida();
			try {
				AdjuntoFacturaRecibidaHelper.delete(o);
				// On success the table is reloaded here and again at the end of the method, so it
				// reloads twice; on failure or with no selection it reloads once.
				this.tablaAdjuntosFacturaRecibida.refrescarContenido();
				String m = MessageFormat.format(LanguageResource.getLanguage().getString("info.remove_element"), o.getDescripcion()); 	
				LOGGER.info("Message: " + m);
			} catch (DBRemoveException e) {
				String m = MessageFormat.format(LanguageResource.getLanguage().getString("error.remove_element"), o.getDescripcion());
				LOGGER.fatal("Message: " + m
						+ " - DBRemoveException: "
						+ e.getMessage());		
			}		
		} else {
			LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
		}
		// This runs on every path, so the table is redrawn even when nothing was deleted.
		this.tablaAdjuntosFacturaRecibida.refrescarContenido();
	}

	@Override
	public void widgetDefaultSelected(SelectionEvent arg0) {
		this.widgetSelected(arg0);
	}
	
}
