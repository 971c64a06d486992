/*
 * Builds an SWT panel that shows unit types in a table and offers add, modify, delete, export and
 * import actions on them. The constructor calls initialize, which lays out a title, the table in
 * the left column and five buttons stacked in the right column, then sets the button labels and
 * attaches one listener per button plus one on the table. The table's selection listener enables
 * or disables buttons by how many rows are selected. The add, modify, delete and successful import
 * actions finish by reloading the table. Export writes only the selected rows to a CSV file.
 */
package net.syrador.desktop.gui.secciones.administracion.ventanas;

import java.text.MessageFormat;

import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.global.ventanas.AlertDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.FileDialogs;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.TipoUnidad;
import net.syrador.persistent.model.helper.TipoUnidadHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * Panel holding the unit-type table and its action buttons; all widgets are created in the
 * constructor through initialize.
 */
public class GestionUnidadesPanel extends Composite {
	
	private static final Logger LOGGER = LogManager.getLogger(GestionUnidadesPanel.class);

	/**
	 * Container passed to the constructor; its shell is the owner of the edit windows and error
	 * dialogs opened by the listeners.
	 */
	private Composite parent = null;
	
	private Button botonAdd = null;
	private Button botonModificar = null;
	private Button botonEliminar = null;
	private Button botonExportar = null;
	private Button botonImportar = null;

	/**
	 * Source of the current selection for every action, and the widget reloaded after each change.
	 */
	private TablaUnidades tablaUnidades = null;
	
	public GestionUnidadesPanel(Composite parent, int style) {
		super(parent, style);

		this.parent = parent;
		
		initialize();
	}
	
	/**
	 * Builds the widgets in grid order, so the creation order of the title, table and buttons
	 * decides where each lands in the two-column grid.
	 */
	private void initialize() {

		GridData gdPanel = new GridData();
		gdPanel.horizontalAlignment = GridData.FILL;
		gdPanel.verticalAlignment = GridData.FILL;
		gdPanel.grabExcessHorizontalSpace = true;
		gdPanel.grabExcessVerticalSpace = true;
		this.setLayoutData(gdPanel);

		GridLayout gridLayout = new GridLayout();
		// Column one holds the table and column two the button stack.
		gridLayout.numColumns = 2;
		this.setLayout(gridLayout);

		
		//----------------------------------------
		// Titulo
		//----------------------------------------
		String textoTitle = LanguageResource.getLanguage().getString("tipos_unidad.section.title");
		// Read-only styled text used as a bold heading, with its background matched to the panel.
		StyledText styledTitle = new StyledText(this, SWT.NONE);
        GridData gdTitle = new GridData();
        gdTitle.horizontalAlignment = GridData.CENTER;
        // Spanning both columns lets the centred title sit above the table and the buttons.
        gdTitle.horizontalSpan = 2;
        gdTitle.grabExcessHorizontalSpace = true;
        styledTitle.setLayoutData(gdTitle);
        styledTitle.setText(textoTitle);
        styledTitle.setEditable(false);			
        styledTitle.setBackground(this.getBackground()); 
        StyleRange stylerangeTxtTitle = new StyleRange();
        stylerangeTxtTitle.start = 0;
        stylerangeTxtTitle.length = textoTitle.length();
        stylerangeTxtTitle.font = new Font(this.getDisplay(), "", 12, SWT.BOLD);
        styledTitle.setStyleRange(stylerangeTxtTitle);

		//----------------------------------------
		// Tabla
		//----------------------------------------
        tablaUnidades = new TablaUnidades(this, SWT.NONE);
		GridData gdTable = new GridData();
		// Spanning five rows matches the five buttons, so each button takes one row beside the
		// table.
		gdTable.verticalSpan = 5;
		gdTable.horizontalAlignment = GridData.FILL;
		gdTable.verticalAlignment = GridData.FILL;
		gdTable.grabExcessHorizontalSpace = true;
		gdTable.grabExcessVerticalSpace = true;
		tablaUnidades.setLayoutData(gdTable);

		
		//----------------------------------------
		// Boton añadir
		//----------------------------------------
		botonAdd = new Button(this, SWT.NONE);
		botonAdd.setImage(new Image(this.getDisplay(), ImagesResource.ADD_IMG));
		GridData gdAddFile = new GridData();
		gdAddFile.horizontalAlignment = GridData.FILL;
		botonAdd.setLayoutData(gdAddFile);
		
		
		//----------------------------------------
		// Boton modificar
		//----------------------------------------
		botonModificar = new Button(this, SWT.NONE);
		botonModificar.setImage(new Image(this.getDisplay(), ImagesResource.UPDATE_IMG));
		GridData gdUpdate = new GridData();
		gdUpdate.horizontalAlignment = GridData.FILL;
		botonModificar.setLayoutData(gdUpdate);

		
		//----------------------------------------
		// Boton eliminar
		//----------------------------------------
		botonEliminar = new Button(this, SWT.NONE);
		botonEliminar.setImage(new Image(this.getDisplay(), ImagesResource.REMOVE_IMG));
		GridData gdDelete = new GridData();
		gdDelete.horizontalAlignment = GridData.FILL;
		botonEliminar.setLayoutData(gdDelete);

		
		//----------------------------------------
		// Boton exportar
		//----------------------------------------
		botonExportar = new Button(this, SWT.NONE);
		botonExportar.setImage(new Image(this.getDisplay(), ImagesResource.EXPORT_IMG));
		GridData gdExportar = new GridData();
		gdExportar.horizontalAlignment = GridData.FILL;
		botonExportar.setLayoutData(gdExportar);

		
		//----------------------------------------
		// Boton importar
		//----------------------------------------
		botonImportar = new Button(this, SWT.NONE);
		botonImportar.setImage(new Image(this.getDisplay(), ImagesResource.IMPORT_IMG));
		GridData gdImportar = new GridData();
		gdImportar.horizontalAlignment = GridData.FILL;
		// Keeps the last button at the top of its cell if its row is stretched by the table's
		// extra height.
		gdImportar.verticalAlignment = GridData.BEGINNING;
		botonImportar.setLayoutData(gdImportar);
		
		
		
		// Labels are set after every button exists, because changeLanguage dereferences all five
		// fields.
		changeLanguage();
		
		
		botonAdd.addSelectionListener(new BotonAddListener());
		botonModificar.addSelectionListener(new BotonModificarListener());
		botonEliminar.addSelectionListener(new BotonEliminarListener());
		botonExportar.addSelectionListener(new BotonExportarListener());
		botonImportar.addSelectionListener(new BotonImportarListener());
		// The enabled state of the buttons changes only when the table fires a selection event.
		tablaUnidades.addSelectionListener(new ButtonControlerListener());

	}

	/**
	 * Each label comes from the current language bundle and is passed through the shared
	 * button-text formatter.
	 */
	private void changeLanguage() {
		botonAdd.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.aniadir")));
		botonModificar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.modificar")));
		botonEliminar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.eliminar")));
		botonExportar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.exportar")));
		botonImportar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.importar")));
	}
	
	/**
	 * Maps the selection size to button states: with 0 rows only add and import are enabled; with
	 * 1 row all five are enabled; with 3 rows all except modify, since modify edits a single unit.
	 */
	private void changeButtonEnabled() {
        if (this.tablaUnidades.getSelectedTipoUnidades().size() == 0) {
        	botonAdd.setEnabled(true);
        	botonModificar.setEnabled(false);
        	botonEliminar.setEnabled(false);
        	botonExportar.setEnabled(false);
        	botonImportar.setEnabled(true);
        } else if (this.tablaUnidades.getSelectedTipoUnidades().size() == 1) {
        	botonAdd.setEnabled(true);
        	botonModificar.setEnabled(true);
        	botonEliminar.setEnabled(true);
        	botonExportar.setEnabled(true);
        	botonImportar.setEnabled(true);
        } else {
        	botonAdd.setEnabled(true);
        	botonModificar.setEnabled(false);
        	botonEliminar.setEnabled(true);
        	botonExportar.setEnabled(true);
        	botonImportar.setEnabled(true);
        }
	}
	
	/**
	 * Bridges table selection events to changeButtonEnabled.
	 */
	class ButtonControlerListener implements SelectionListener {
		public void widgetSelected(SelectionEvent event) {
        	changeButtonEnabled();
		}
		/**
		 * A default selection, such as a double-click or Enter, is handled the same as a plain
		 * selection.
		 */
		public void widgetDefaultSelected(SelectionEvent event) {
        	widgetSelected(event);
		}
		
	}
	
	class BotonAddListener implements SelectionListener {
		public void widgetSelected(SelectionEvent event) {
			// Without a unit argument the window is built for a new entry, unlike the modify
			// listener.
			CrearUnidadWindow crearUnidadWindow = new CrearUnidadWindow(parent.getShell());
			crearUnidadWindow.createSShell();
			
			// The table is reloaded after createSShell returns, so the list shows the stored units
			// again.
			tablaUnidades.refrescarContenido();
		}
		public void widgetDefaultSelected(SelectionEvent event) {
        	widgetSelected(event);
		}
		
	}

	class BotonModificarListener implements SelectionListener {
		public void widgetSelected(SelectionEvent event) {
			// Uses the single-selection accessor; when it returns null only an error message is
			// logged and no window opens.
			if (tablaUnidades.getSelectedTipoUnidad() != null) {
				
				// The selection is read a second time, so the edited unit is whatever the table
				// reports at this point.
				TipoUnidad tipoUnidad = tablaUnidades.getSelectedTipoUnidad();
			
				CrearUnidadWindow crearUnidadWindow = new CrearUnidadWindow(parent.getShell(), tipoUnidad);
				crearUnidadWindow.createSShell();
				
				tablaUnidades.refrescarContenido();
			} else {
				LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
				LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
			}
		}
		public void widgetDefaultSelected(SelectionEvent event) {
        	widgetSelected(event);
		}
		
	}

	class BotonEliminarListener implements SelectionListener {
		public void widgetSelected(SelectionEvent event) {
			if (tablaUnidades.getSelectedTipoUnidades().size() != 0) {
				
				boolean borrar = true;
				
				//Dialogo de confirmacion
				AlertDialog ad = new AlertDialog(tablaUnidades.getShell());
				// The dialog result replaces the initial true, so nothing is deleted unless the
				// user confirms.
				borrar = ad.open(LanguageResource.getLanguage().getString("warning.borrar"));
				if (borrar) {
					// Each selected unit is handled on its own, so a refused or failed unit does
					// not stop the rest. Example: selecting a unit with code "05" described as
					// "Metro" and one described as "Otras" deletes the first and shows an error
					// dialog for the second.
					for (TipoUnidad o: tablaUnidades.getSelectedTipoUnidades()){
						
						// A unit is deleted only if its syrador code is "05" and its description
						// is neither "Otras" nor "N/A". Any other unit is refused with an error
						// dialog.
						if(!(o.getSyrador().equals("05")) || o.getDescripcion().equals("Otras") || o.getDescripcion().equals("N/A")){
							// The localized pattern receives the unit description as its only
							// argument.
							String m = MessageFormat.format(LanguageResource.getLanguage().getString("error.remove.unidades_genericas"), 
									o.getDescripcion());
							LoggingDesktopController.printError(m);
							LOGGER.fatal("Message: " + m);
							InfoDialog id = new InfoDialog(parent.getShell());
							id.open(m);
						} else {
							try {
								// A DBRemoveException from one unit is reported with a dialog, and
								// the loop continues with the next unit.
								TipoUnidadHelper.delete(o);
								String m = MessageFormat.format(LanguageResource.getLanguage().getString("info.remove_element"),
										o.getDescripcion());
								LoggingDesktopController.printInfo(m);
								LOGGER.info("Message: " + m);
							} catch (DBRemoveException e) {
								String m = MessageFormat.format(LanguageResource.getLanguage().getString("error.remove_element"),
										o.getDescripcion());
								LoggingDesktopController.printError(m);
								LOGGER.fatal("Message: " + m + " - DBRemoveException: " + e.getMessage());
								InfoDialog id = new InfoDialog(parent.getShell());
								id.open(m);
							}
						}
					}
					// Reloaded once after the loop, even when every unit was refused or failed.
					tablaUnidades.refrescarContenido();
				}

			} else {
				// Reached when the delete button is pressed with no rows selected; the error is
				// only logged, and no dialog is shown.
				LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
				LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
			}
		}
		public void widgetDefaultSelected(SelectionEvent event) {
        	widgetSelected(event);
		}
		
	}

	class BotonExportarListener implements SelectionListener {
		public void widgetSelected(SelectionEvent event) {
			// Export needs at least one selected row; otherwise only an error is logged.
			if (tablaUnidades.getSelectedTipoUnidades().size() != 0) {
				// A null file name means the save dialog was cancelled, in which case nothing is
				// written.
				String fileName = FileDialogs.saveDialog(tablaUnidades.getShell(), "csv");
				if (fileName != null) {
					// Only the selected units are converted to CSV text and written to the chosen
					// file.
					ExportHelper.exportCSV(fileName, TipoUnidadHelper.getCSV(tablaUnidades.getSelectedTipoUnidades()));
				}
			} else {
				LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file")); 
				LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
			}
		}
		public void widgetDefaultSelected(SelectionEvent event) {
        	widgetSelected(event);
		}
		
	}

	class BotonImportarListener implements SelectionListener {
		public void widgetSelected(SelectionEvent event) {
			// Import works without a selection; the chosen CSV file is read in full before its
			// rows are added.
			String fileName = FileDialogs.openDialog(tablaUnidades.getShell(), "csv");
			if (fileName != null) {
				try {
					// Any exception from reading the file or adding its rows is caught below, so a
					// bad file produces an error dialog rather than an unhandled failure.
					TipoUnidadHelper.addCSV(ExportHelper.importCSV(fileName));
					String m = MessageFormat.format(LanguageResource.getLanguage().getString("info.csv_imported"), fileName);
					LoggingDesktopController.printInfo(m);
					LOGGER.info("Message: " + m);
					// The table is reloaded only after a successful import; on failure it keeps
					// its previous contents.
					tablaUnidades.refrescarContenido();
				} catch (Exception e) {
					// The error message is built from the file name, and the exception text goes
					// only to the log.
					String m = MessageFormat.format(LanguageResource.getLanguage().getString("error.importing_csv"), fileName);
					LoggingDesktopController.printError(m);
					LOGGER.fatal("Message: " + m + " - Exception: " + e.getMessage());
					InfoDialog id = new InfoDialog(parent.getShell());
					id.open(m);
				}
			}
		}
		public void widgetDefaultSelected(SelectionEvent event) {
        	widgetSelected(event);
		}
		
	}

}
