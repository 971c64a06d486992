/*
 * Opens the account-management dialog for the emitter selected in the emitter table, then
 * refreshes that table. With no selection it shows and logs a localized error instead. Default
 * selection takes the same path.
 */
package net.syrador.desktop.gui.secciones.administracion.eventos;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.administracion.ventanas.GestionCuentasDialog;
import net.syrador.desktop.gui.secciones.administracion.ventanas.TablaEmisores;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

public class GestionarCuentasListener implements SelectionListener {
	private static final Logger LOGGER = LogManager.getLogger(GestionarCuentasListener.class.getName());
	
	// Tabla emisores:
	private TablaEmisores tablaEmisores = null;


	// CONSTRUCTOR
	public GestionarCuentasListener(TablaEmisores tablaEmisores) {
		this.tablaEmisores = tablaEmisores;
	}

	
	// METHODS
	@Override
	public void widgetSelected(SelectionEvent event) {
		if (tablaEmisores.getSelectedEmisor() != null) {		
			GestionCuentasDialog gestionAdjuntosDialog = new GestionCuentasDialog(this.tablaEmisores.getShell(), tablaEmisores.getSelectedEmisor());
			// The refresh below runs as soon as createSShell returns. The table shows what the
			// dialog saved only if that call returns after the dialog has closed.
			gestionAdjuntosDialog.createSShell();
			
			// Refrescar tabla
			this.tablaEmisores.refrescarContenido();
		}
		else {
			// The same localized message goes both to the log file, at error level, and to the
			// on-screen desktop log.
			LOGGER.error(LanguageResource.getLanguage().getString("error.no_selected_file"));
			LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
		}
	}

	@Override
	public void widgetDefaultSelected(SelectionEvent event) {
		widgetSelected(event);
	}

}
