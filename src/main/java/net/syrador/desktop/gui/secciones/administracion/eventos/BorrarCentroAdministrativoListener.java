/*
 * Deletes the administrative centres selected in the contact table, but only after the user
 * confirms in an alert dialog. Each centre is deleted separately, and its success or failure is
 * reported both to the desktop log and to log4j. The table is then refreshed. If nothing is
 * selected, an error message is shown and no dialog opens.
 */
package net.syrador.desktop.gui.secciones.administracion.eventos;

import java.text.MessageFormat;
import java.util.List;

import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.administracion.ventanas.TablaDatosContacto;
import net.syrador.desktop.gui.secciones.global.ventanas.AlertDialog;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.CentroAdministrativo;
import net.syrador.persistent.model.helper.CentroAdministrativoHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

public class BorrarCentroAdministrativoListener implements SelectionListener{

	private static final Logger LOGGER = LogManager.getLogger(BorrarCentroAdministrativoListener.class);
	
	private TablaDatosContacto tablaDatosContacto;
	
	public BorrarCentroAdministrativoListener(TablaDatosContacto tablaDatosContacto) {
		super();
		this.tablaDatosContacto = tablaDatosContacto;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {

		List<CentroAdministrativo> centroAdministrativoList = this.tablaDatosContacto.getSelecteds();

		int size = centroAdministrativoList.size();

		// With an empty selection, no confirmation is asked and nothing is deleted.
		if (size > 0){

			AlertDialog alertDialog = new AlertDialog(tablaDatosContacto.getShell());
			boolean borrar = alertDialog.open(LanguageResource.getLanguage().getString("warning.borrar"));
			// If the user declines, nothing is deleted and the table is not refreshed.
			if (borrar) {
				for (CentroAdministrativo centroAdministrativo : centroAdministrativoList) {

					// Each delete has its own try, so one failure does not stop the rest. For
					// example, if three are selected and the second fails, the first and third are
					// still deleted and one error is reported.
					try {
						CentroAdministrativoHelper.delete(centroAdministrativo);
						// The label has the form "[code] description" and fills the placeholder of
						// the localized message.
						String message = MessageFormat.format(LanguageResource.getLanguage().getString("info.remove_element"), "[" + centroAdministrativo.getCentreCode() + "] " + centroAdministrativo.getCentreDescription());
						LoggingDesktopController.printInfo(message);
						LOGGER.info(message);

					} catch (DBRemoveException e) {
						String message = MessageFormat.format(LanguageResource.getLanguage().getString("error.remove_element"), "[" + centroAdministrativo.getCentreCode() + "] " + centroAdministrativo.getCentreDescription());
						LoggingDesktopController.printError(message);
						LOGGER.fatal(message + " - " + e.getMessage());
					}
				}
				// The refresh runs once after the loop, even when every delete failed.
				this.tablaDatosContacto.refrescarContenido();
			}
		}else {
			String message = LanguageResource.getLanguage().getString("error.no_selected_file");
			LOGGER.fatal(message);
			LoggingDesktopController.printError(message);
		}

	}

	@Override
	public void widgetDefaultSelected(SelectionEvent event) {
		// A default selection (such as a double-click) behaves exactly like a normal selection.
		widgetSelected(event);

	}

}
