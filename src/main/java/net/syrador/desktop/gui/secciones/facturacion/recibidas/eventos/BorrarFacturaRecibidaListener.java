/*
 * Deletes every received invoice selected in the table after the user confirms, and reports each
 * outcome both to the desktop log panel and to log4j. Each invoice is deleted on its own, so one
 * failure does not stop the rest.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.eventos;

import java.text.MessageFormat;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.TablaFacturasRecibidas;
import net.syrador.desktop.gui.secciones.global.ventanas.AlertDialog;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.FacturaRecibida;
import net.syrador.persistent.model.helper.FacturaRecibidaHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

public class BorrarFacturaRecibidaListener implements SelectionListener {

	private static final Logger LOGGER = LogManager.getLogger(BorrarFacturaRecibidaListener.class);
	
	private TablaFacturasRecibidas tablaFacturasRecibidas = null;
	
	public BorrarFacturaRecibidaListener(TablaFacturasRecibidas tablaFacturasRecibidas) {
		this.tablaFacturasRecibidas = tablaFacturasRecibidas;
	}
	
	@Override
	public void widgetDefaultSelected(SelectionEvent arg0) {
		widgetSelected(arg0);
	}

	@Override
	public void widgetSelected(SelectionEvent arg0) {
		AlertDialog alertDialog = new AlertDialog(this.tablaFacturasRecibidas.getShell());
		// The confirmation comes before the selection check, so with nothing selected the user
		// still confirms and only then gets the no-selection error.
		if (alertDialog.open(LanguageResource.getLanguage().getString("info.factura_recibida.delete"))) {
			if (this.tablaFacturasRecibidas.getSelectedRecibidas().size() > 0) {
				// getSelectedRecibidas is read again here, so the loop runs over whatever list the
				// table returns at this point.
				for (FacturaRecibida recibida : this.tablaFacturasRecibidas.getSelectedRecibidas()) {
					try {
						FacturaRecibidaHelper.delete(recibida);						
						// The invoice number is read from the object still held in memory after
						// the delete call, and it fills the message's first placeholder.
						String m = MessageFormat.format(LanguageResource.getLanguage().getString("info.remove_element"), FacturaRecibidaHelper.getNumeroFactura(recibida));
						LoggingDesktopController.printInfo(m);						
						LOGGER.info("Message: " + m);
					} catch (DBRemoveException e) {
						String m = MessageFormat.format(LanguageResource.getLanguage().getString("error.remove_element"), FacturaRecibidaHelper.getNumeroFactura(recibida));
						LoggingDesktopController.printError(m);
						LOGGER.fatal("Message: " + m
								+ " - DBRemoveException: "
								+ e.getMessage());	
					}	
					// The table is reloaded after each invoice, whether it was deleted or not, so
					// n selected invoices cause n reloads.
					this.tablaFacturasRecibidas.refrescarContenido();
				}			
			} else {
				LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
				LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));			
			}
		}		
	}

}
