/*
 * Imports administrative centres from a CSV file the user picks and attaches each to the parent
 * receptor and role type given at construction. Selecting the control opens a file dialog and
 * reads a non-blank path into rows of strings. Every row after the header is mapped by column
 * position into a new centre and saved on its own, and then the contact table is refreshed. A row
 * that fails is reported and skipped, so the remaining rows still import.
 */
package net.syrador.desktop.gui.secciones.administracion.eventos;

import java.text.MessageFormat;
import java.util.List;

import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.administracion.ventanas.TablaDatosContacto;
import net.syrador.desktop.gui.secciones.global.ventanas.FileDialogs;
import net.syrador.persistent.model.hbm.CentroAdministrativo;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.CentroAdministrativoHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Shell;

public class ImportarCentroAdministrativoListener implements SelectionListener {
	private static final Logger LOGGER = LogManager.getLogger(ImportarCentroAdministrativoListener.class);

	// Tabla centros administrativos
	private TablaDatosContacto tablaDatosContacto = null;
	
	// Receptor padre
	private Receptor receptor = null;
	
	// Tipo funcion centro administrativo
	private String roleTypeCode = null;

	
	// CONSTRUCTOR
	public ImportarCentroAdministrativoListener(TablaDatosContacto tablaDatosContacto, Receptor receptor, String roleTypeCode) {
		this.tablaDatosContacto = tablaDatosContacto;
		this.receptor = receptor;
		this.roleTypeCode = roleTypeCode;
	}

	
	// METHODS
	@Override
	public void widgetSelected(SelectionEvent event) {
		// ----------------------
		// 1.- Abrir dialogo para seleccionar el fichero CSV
		// ----------------------
		Shell shell = this.tablaDatosContacto.getShell();
		// The dialog is limited to the csv extension. A null or blank result counts as no choice,
		// so nothing is imported or refreshed.
		String fileName = FileDialogs.openDialog(shell, "csv");
		
		if (fileName != null && !"".equals(fileName.trim())) {
			// ----------------------
			// 2.- Importar el fichero
			// ----------------------
			importarCsv(fileName);
			
			// ----------------------
			// 3.- Refrescar la tabla
			// ----------------------
			this.tablaDatosContacto.refrescarContenido();
		}
	}

	/**
	 * Each row is parsed and saved inside its own try block. Any exception, such as a row with
	 * fewer than twelve columns, is logged at fatal level and reported on screen with its row
	 * index, and the loop goes on to the next row.
	 */
	private void importarCsv(String fileName) {
		// ----------------------
		// 1.- A partir del fichero de una lista de List<String>, donde cada elemento java es cada linea del CSV
		// ----------------------
		List<List<String>> csvList = ExportHelper.importCSV(fileName);

		// ----------------------
		// 2.- Parsear los centros administrativos desde la lista (la primera linea es la cabecera)
		// ----------------------
		for (int index = 1; index < csvList.size(); index++) {
			try {
				// 2.1- Parsear los datos del CSV desde la lista
				List<String> csvItem = csvList.get(index);
				CentroAdministrativo centroAdministrativo = parseCentroAdministrativo(csvItem);
				
				// 2.2 Guardar el centro administrativo importado
				CentroAdministrativoHelper.save(centroAdministrativo);
			}
			catch (Exception e) {
				// The reported index is the row's position in the file, so the first data row is
				// reported as index=1.
				String message = MessageFormat.format(LanguageResource.getLanguage().getString("error.add_element"), "index=" + index);
				LoggingDesktopController.printError(message);
				LOGGER.fatal(e);
			}
		}
	}

	/**
	 * Columns are read by fixed position: 0 and 1 are code and description, 2 to 4 are name and
	 * surnames, 5 to 9 are address, postal code, town, province and country, 10 is email and 11 is
	 * phone. Columns past 11 are ignored.
	 */
	private CentroAdministrativo parseCentroAdministrativo(List<String> csvItem) {
		CentroAdministrativo centroAdministrativo = new CentroAdministrativo();
		centroAdministrativo.setCentreCode(csvItem.get(0));
		centroAdministrativo.setCentreDescription(csvItem.get(1));
		// Role type and receptor come from the listener, not from the file, so every imported row
		// shares them. The related-entity code is always cleared.
		centroAdministrativo.setRoleTypeCode(this.roleTypeCode);
		centroAdministrativo.setCodEntidadRel(null);
		centroAdministrativo.setNombre(csvItem.get(2));
		centroAdministrativo.setPrimerApellido(csvItem.get(3));
		centroAdministrativo.setSegundoApellido(csvItem.get(4));
		centroAdministrativo.setDireccion(csvItem.get(5));
		centroAdministrativo.setCodigoPostal(csvItem.get(6));
		centroAdministrativo.setPoblacion(csvItem.get(7));
		centroAdministrativo.setProvincia(csvItem.get(8));
		centroAdministrativo.setPais(csvItem.get(9));
		centroAdministrativo.setEmail(csvItem.get(10));
		centroAdministrativo.setTelefono(csvItem.get(11));


		// 2.5- Set RECEPTOR_ID padre
		centroAdministrativo.setReceptor(this.receptor);
		
		return centroAdministrativo;
	}
		
	@Override
	public void widgetDefaultSelected(SelectionEvent event) {
		widgetSelected(event);
	}
}
