/*
 * Exports the administrative centres selected in the contact table to a CSV file that the user
 * picks in a save dialog. The handler builds a list of rows, with a header first and then one row
 * per centre in selection order. It passes the rows to ExportHelper.exportCSV and then logs the
 * destination. An empty selection only reports an error.
 */
package net.syrador.desktop.gui.secciones.administracion.eventos;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.administracion.ventanas.TablaDatosContacto;
import net.syrador.desktop.gui.secciones.global.ventanas.FileDialogs;
import net.syrador.persistent.model.hbm.CentroAdministrativo;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

public class ExportarCentroAdministrativoListener implements SelectionListener{

	private static final Logger LOGGER = LogManager.getLogger(ExportarCentroAdministrativoListener.class);

	private TablaDatosContacto tablaDatosContacto;

	public ExportarCentroAdministrativoListener(TablaDatosContacto tablaDatosContacto) {
		super();
		this.tablaDatosContacto = tablaDatosContacto;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {

		List<CentroAdministrativo> centroAdministrativoList = this.tablaDatosContacto.getSelecteds();

		// With no selection, no save dialog opens and nothing is written.
		if (!centroAdministrativoList.isEmpty()){

			//Selecciono el fichero donde voy a dejar el csv
			String destino = FileDialogs.saveDialog(this.tablaDatosContacto.getShell(), "csv");

			// A null destination ends the handler without writing or logging anything.
			if (destino != null){
				// Each inner list is one CSV row; the header row always comes first.
				List<List<String>> csvList = new ArrayList<>();
				// CABECERA
				List<String> csvHeader = new ArrayList<>();
				// These twelve header names must stay in the same order as the twelve getters in
				// the row loop, or values will land under the wrong column.
				csvHeader.add("codigo");
				csvHeader.add("descripcion");
				csvHeader.add("nombre");
				csvHeader.add("apellido 1");
				csvHeader.add("apellido 2");
				csvHeader.add("direccion");
				csvHeader.add("codigo postal");
				csvHeader.add("poblacion");
				csvHeader.add("provincia");
				csvHeader.add("pais");
				csvHeader.add("email");
				csvHeader.add("telefono");
				csvList.add(csvHeader);

				// Rows follow the selection order; two selected centres give three rows in total,
				// counting the header.
				for (CentroAdministrativo centroAdministrativo : centroAdministrativoList) {
					List<String> csvItem = new ArrayList<>();
					// Values are added exactly as the getters return them, with no escaping or
					// null replacement here.
					csvItem.add(centroAdministrativo.getCentreCode());
					csvItem.add(centroAdministrativo.getCentreDescription());
					csvItem.add(centroAdministrativo.getNombre());
					csvItem.add(centroAdministrativo.getPrimerApellido());
					csvItem.add(centroAdministrativo.getSegundoApellido());
					csvItem.add(centroAdministrativo.getDireccion());
					csvItem.add(centroAdministrativo.getCodigoPostal());
					csvItem.add(centroAdministrativo.getPoblacion());
					csvItem.add(centroAdministrativo.getProvincia());
					csvItem.add(centroAdministrativo.getPais());
					csvItem.add(centroAdministrativo.getEmail());
					csvItem.add(centroAdministrativo.getTelefono());
					
					csvList.add(csvItem);
				}

				// The success message below is reached only if exportCSV returns normally.
				ExportHelper.exportCSV(destino, csvList);

				String message = MessageFormat.format(LanguageResource.getLanguage().getString("info.file_exported"), destino);
				LoggingDesktopController.printInfo(message);
				LOGGER.info(message);
			}

		}else{
			String message = LanguageResource.getLanguage().getString("error.no_selected_file");
			LoggingDesktopController.printError(message);
			// The empty-selection case goes to log4j at info level, even though the desktop log
			// shows it as an error.
			LOGGER.info(message);
		}

	}

	@Override
	public void widgetDefaultSelected(SelectionEvent event) {
		// A default selection runs the same export as a normal selection.
		widgetSelected(event);

	}
}
