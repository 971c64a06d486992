/*
 * Handles deleting one attachment from an attachment table. It deletes the selected attachment
 * through AdjuntoHelper, reports the outcome to the desktop log area and the logger, and then
 * reloads the table.
 */
package net.syrador.desktop.gui.secciones.facturacion.global.eventos;

import java.text.MessageFormat;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaAdjuntos;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.Adjunto;
import net.syrador.persistent.model.helper.AdjuntoHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**
 * Deletes the attachment selected in the attachment table, its file included.
 */
public class EliminarAdjuntoListener implements SelectionListener {

	private static final Logger LOGGER = LogManager.getLogger(EliminarAdjuntoListener.class);

	private TablaAdjuntos tablaAdjuntos = null;

	public EliminarAdjuntoListener(TablaAdjuntos tablaAdjuntos) {
		this.tablaAdjuntos = tablaAdjuntos;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		// Null when no row is selected; that case is only logged.
		Adjunto adjunto = tablaAdjuntos.getSelectedAdjunto();
		if (adjunto != null) {
			try {
				AdjuntoHelper.delete(adjunto);
				// The description comes from the in-memory object, which is still readable after
				// the delete.
				String m = MessageFormat.format(LanguageResource.getLanguage().getString("info.remove_element"), adjunto.getDescripcion());
				LoggingDesktopController.printInfo(m);
				LOGGER.info("Message: " + m);
			} catch (DBRemoveException e) {
				String m = MessageFormat.format(LanguageResource.getLanguage().getString("error.remove_element"), adjunto.getDescripcion());
				LoggingDesktopController.printError(m);
				// Only the exception message is logged, without the stack trace, and no dialog is
				// shown.
				LOGGER.fatal("Message: " + m + " - DBRemoveException: " + e.getMessage());
			}
			// Reloaded after success and failure alike, so the table matches what is stored.
			tablaAdjuntos.refrescarContenido();
		} else {
			LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
			LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
		}
	}

	@Override
	public void widgetDefaultSelected(SelectionEvent event) {
		widgetSelected(event);
	}
}
