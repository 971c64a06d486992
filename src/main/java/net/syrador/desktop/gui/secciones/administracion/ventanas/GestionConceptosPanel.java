/*
 * Builds the administration panel for Concepto records: a TablaConceptos table sits next to add,
 * modify, delete, export and import buttons, and the constructor's call to initialize lays these
 * out and wires them. Table selection events re-run changeButtonEnabled, which enables or disables
 * buttons by how many concepts are selected. Add and modify open a CrearConceptoWindow with
 * syradorVersion and then reload the table. Delete removes each selected concept except the one
 * whose id equals ConceptoHelper.GENERIC_ID. Export writes the selected concepts to a CSV file,
 * and import reads a CSV file back through ExportHelper and ConceptoHelper.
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
import net.syrador.persistent.model.hbm.Concepto;
import net.syrador.persistent.model.helper.ConceptoHelper;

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

public class GestionConceptosPanel extends Composite {
	
	private static final Logger LOGGER = LogManager.getLogger(GestionConceptosPanel.class);
	
	/**
	 * This is the container whose shell owns the creation windows and info dialogs opened from
	 * this panel.
	 */
	private Composite parent = null;
	
	private Button botonAdd = null;
	private Button botonModificar = null;
	private Button botonEliminar = null;
	private Button botonExportar = null;
	private Button botonImportar = null;
	private TablaConceptos tablaConceptos = null;
	
	/**
	 * Passed unchanged to every CrearConceptoWindow this panel opens, on both the create path and
	 * the modify path.
	 */
	private String syradorVersion = "3.2.2";
	
	public GestionConceptosPanel(Composite parent, int style) {
		super(parent, style);
		this.parent = parent;
		initialize();
	}

	/**
	 * This method initializes this Composite
	 *
	 */
	private void initialize() {
		// layout
		GridData gdPanel = new GridData();
		gdPanel.horizontalAlignment = GridData.FILL;
		gdPanel.verticalAlignment = GridData.FILL;
		gdPanel.grabExcessHorizontalSpace = true;
		gdPanel.grabExcessVerticalSpace = true;
		this.setLayoutData(gdPanel);
		
		GridLayout gridLayout = new GridLayout();
		// Two columns: the table goes in the first, the five stacked buttons go in the second, and
		// the title spans both.
		gridLayout.numColumns = 2;
		this.setLayout(gridLayout);
		
		// título cabecera sección
		String textoTitle = LanguageResource.getLanguage().getString("conceptos.section.title");
		final StyledText styledTitle = new StyledText(this, SWT.NONE);
		GridData gdTitle = new GridData();
		gdTitle.horizontalAlignment = GridData.CENTER;
		// Spanning both columns centres the title over the table and the button column together.
		gdTitle.horizontalSpan = 2;
		gdTitle.grabExcessHorizontalSpace = true;
		styledTitle.setLayoutData(gdTitle);
		styledTitle.setText(textoTitle);
		// The title is read-only and given the panel background, so it reads as a heading rather
		// than an editable field.
		styledTitle.setEditable(false);
		styledTitle.setBackground(this.getBackground());
		StyleRange stylerangeTxtTitle = new StyleRange();
		stylerangeTxtTitle.start = 0;
		stylerangeTxtTitle.length = textoTitle.length();
		// The bold 12-point font applies to the whole title, from offset 0 for its full length.
		stylerangeTxtTitle.font = new Font(this.getDisplay(), "", 12, SWT.BOLD);
		styledTitle.setStyleRange(stylerangeTxtTitle);

		tablaConceptos = new TablaConceptos(this, SWT.NONE);
		GridData gdTable = new GridData();
		// The table spans five grid rows in the first column, one for each button stacked in the
		// second.
		gdTable.verticalSpan = 5;
		gdTable.horizontalAlignment = GridData.FILL;
		gdTable.verticalAlignment = GridData.FILL;
		gdTable.grabExcessHorizontalSpace = true;
		gdTable.grabExcessVerticalSpace = true;
		tablaConceptos.setLayoutData(gdTable);
		
		// botones de control de la tabla de conceptos
		botonAdd = new Button(this, SWT.NONE);
		botonAdd.setImage(new Image(this.getDisplay(), ImagesResource.ADD_IMG));
		GridData gdAddFile = new GridData();
		gdAddFile.horizontalAlignment = GridData.FILL;
		botonAdd.setLayoutData(gdAddFile);
		
		botonModificar = new Button(this, SWT.NONE);
		botonModificar.setImage(new Image(this.getDisplay(), ImagesResource.UPDATE_IMG));
		GridData gdUpdate = new GridData();
		gdUpdate.horizontalAlignment = GridData.FILL;
		botonModificar.setLayoutData(gdUpdate);
		
		botonEliminar = new Button(this, SWT.NONE);
		botonEliminar.setImage(new Image(this.getDisplay(), ImagesResource.REMOVE_IMG));
		GridData gdDelete = new GridData();
		gdDelete.horizontalAlignment = GridData.FILL;
		botonEliminar.setLayoutData(gdDelete);
		
		botonExportar = new Button(this, SWT.NONE);
		botonExportar.setImage(new Image(this.getDisplay(), ImagesResource.EXPORT_IMG));
		GridData gdExportar = new GridData();
		gdExportar.horizontalAlignment = GridData.FILL;
		botonExportar.setLayoutData(gdExportar);
		
		botonImportar = new Button(this, SWT.NONE);
		botonImportar.setImage(new Image(this.getDisplay(), ImagesResource.IMPORT_IMG));
		GridData gdImportar = new GridData();
		gdImportar.horizontalAlignment = GridData.FILL;
		// Only the last button is anchored to the top of its cell rather than centred, so it stays
		// against the buttons above it if its row is given extra height.
		gdImportar.verticalAlignment = GridData.BEGINNING;
		botonImportar.setLayoutData(gdImportar);
		
		// Only the captions are set here. changeButtonEnabled is not called, so all five buttons
		// keep their default enabled state until the table sends its first selection event.
		changeLanguage();
		
		// listenners
		botonAdd.addSelectionListener(new BotonAddListener());
		botonModificar.addSelectionListener(new BotonModificarListener());
		botonEliminar.addSelectionListener(new BotonEliminarListener());
		botonExportar.addSelectionListener(new BotonExportarListener());
		botonImportar.addSelectionListener(new BotonImportarListener());
		// Every selection event from the table re-applies the enabling rules below.
		tablaConceptos.addSelectionListener(new ButtonControlerListener());
	}
	
	/**
	 * Método que modifica el idioma de los controles presentes en la ventana
	 */
	private void changeLanguage() {
		// botones
		botonAdd.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.aniadir")));
		botonModificar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.modificar")));
		botonEliminar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.eliminar")));
		botonExportar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.exportar")));
		botonImportar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.importar")));
	}
	
	private void changeButtonEnabled() {
		// The rules depend on the selection count. With 0 selected, only add and import are
		// enabled. With exactly 1, all five are enabled. With 2 or more, everything except modify
		// is enabled. Add and import never depend on the selection.
		if (tablaConceptos.getSelectedConceptos().size()==0) {
			botonAdd.setEnabled(true);
			botonModificar.setEnabled(false);
			botonEliminar.setEnabled(false);
			botonExportar.setEnabled(false);
			botonImportar.setEnabled(true);
		} else if (tablaConceptos.getSelectedConceptos().size()==1) {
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
	
	class ButtonControlerListener implements SelectionListener {
		/**
		 * Both single and default selection on the table lead to changeButtonEnabled.
		 */
		public void widgetSelected( final SelectionEvent event ) {
			changeButtonEnabled();
		}
		
		public void widgetDefaultSelected( final SelectionEvent event ) {
			widgetSelected( event );
		}
	}

	/**
	 * Controladores botones -----------------------------------------------------------------------------------------
	 */
	class BotonAddListener implements SelectionListener {
		public void widgetSelected( final SelectionEvent event ) {
			// The window is built without a concept, which is the create path; the table is
			// reloaded after createSShell returns so that any new concept appears.
			CrearConceptoWindow crearConceptoWindow = new CrearConceptoWindow(parent.getShell(), syradorVersion);
			crearConceptoWindow.createSShell();
			tablaConceptos.refrescarContenido();
		}
		
		public void widgetDefaultSelected( final SelectionEvent event ) {
			widgetSelected( event );
		}
	}
	
	class BotonModificarListener implements SelectionListener {
		public void widgetSelected( final SelectionEvent event ) {
			// Modify works on the single concept from getSelectedConcepto. When that is null, the
			// error text is logged and printed instead of opening a window.
			if (tablaConceptos.getSelectedConcepto() != null) {
				Concepto concepto = tablaConceptos.getSelectedConcepto();
				CrearConceptoWindow crearConceptoWindow = new CrearConceptoWindow(parent.getShell(), syradorVersion, concepto);
				crearConceptoWindow.createSShell();
				tablaConceptos.refrescarContenido();
			} else {
				LOGGER.info(LanguageResource.getLanguage().getString("error.no_selected_file"));
				LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
			}
		}
		
		public void widgetDefaultSelected( final SelectionEvent event ) {
			widgetSelected( event );
		}
	}
	
	/**
	 * Elimina los conceptos seleccionados tras confirmarlo el usuario; si algún concepto no puede eliminarse se muestra un aviso.
	 */
	class BotonEliminarListener implements SelectionListener {
		public void widgetSelected( final SelectionEvent event ) {
			// With no concepts selected, only an error message is produced. Otherwise
			// AlertDialog.open must return true before anything is removed.
			if (tablaConceptos.getSelectedConceptos().size()!=0) {
				boolean borrar = true;
				AlertDialog ad = new AlertDialog(tablaConceptos.getShell());
				borrar = ad.open(LanguageResource.getLanguage().getString("warning.borrar"));
				if (borrar) {
					// Each selected concept is handled on its own. A failed delete or a refusal
					// for the generic concept reports that one concept and the loop moves on to
					// the next.
					for(Concepto concepto : tablaConceptos.getSelectedConceptos()) {
						// el concepto genérico no puede eliminarse
						if(!concepto.getId().equals(ConceptoHelper.GENERIC_ID)) {
							try {
								// On success, the concept's description is put into the info
								// message that is printed and logged.
								ConceptoHelper.delete(concepto);
								String m = MessageFormat.format(LanguageResource.getLanguage().getString("info.remove_element"), concepto.getDescripcion());
								LoggingDesktopController.printInfo(m);
								LOGGER.info(m);
							} catch (DBRemoveException e) {
								String m = MessageFormat.format(LanguageResource.getLanguage().getString("error.remove_element"), concepto.getDescripcion());
								LoggingDesktopController.printError(m);
								LOGGER.fatal("Message: "+m+" - DBRemoveException: "+e.getMessage());
								InfoDialog id = new InfoDialog(parent.getShell());
								id.open(m);
							}
						} else {
							// The generic concept is refused with its own message and dialog.
							// Example: if the selection holds the generic concept and two others,
							// the two others are removed and one dialog appears.
							String m = MessageFormat.format(LanguageResource.getLanguage().getString("error.remove.concepto_generico"), concepto.getDescripcion());
							LoggingDesktopController.printError(m);
							LOGGER.fatal("Message: "+m);
							InfoDialog id = new InfoDialog(parent.getShell());
							id.open(m);
						}
					}
					// The table is reloaded once after all selected concepts are processed,
					// including any refused or failed ones, so it reflects what is left.
					tablaConceptos.refrescarContenido();
				}
			} else {
				LOGGER.fatal("Message: "+LanguageResource.getLanguage().getString("error.no_selected_file"));
				LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
			}
		}
		
		public void widgetDefaultSelected( final SelectionEvent event ) {
			widgetSelected( event );
		}
	}
	
	/**
	 * Exporta los conceptos seleccionados a un archivo de tipo csv
	 */
	class BotonExportarListener implements SelectionListener {
		public void widgetSelected( final SelectionEvent event ) {
			// Export needs at least one selected concept. The user then chooses a target through a
			// csv save dialog, and a null file name skips the export.
			if (tablaConceptos.getSelectedConceptos().size()!=0) {
				String fileName = FileDialogs.saveDialog(tablaConceptos.getShell(), "csv");
				if(fileName != null) {
					// ConceptoHelper.getCSV builds the content from the current selection, and
					// ExportHelper.exportCSV writes it to the chosen file; no message is printed
					// on this path.
					ExportHelper.exportCSV(fileName, ConceptoHelper.getCSV(tablaConceptos.getSelectedConceptos()));
				}
			} else {
				LOGGER.fatal("Message: "+LanguageResource.getLanguage().getString("error.no_selected_file"));
				LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
			}
		}
		
		public void widgetDefaultSelected( final SelectionEvent event ) {
			widgetSelected( event );
		}
	}
	
	/**
	 * Importa conceptos desde un archivo csv
	 */
	class BotonImportarListener implements SelectionListener {
		public void widgetSelected( final SelectionEvent event ) {
			// Import is available whatever the selection; a null file name from the open dialog
			// means nothing is done.
			String fileName = FileDialogs.openDialog(tablaConceptos.getShell(), "csv");
			if(fileName != null) {
				try {
					// Reading the file and adding its concepts share one try block, so any
					// exception from either is reported with the file name and shown in an
					// InfoDialog.
					ConceptoHelper.addCSV(ExportHelper.importCSV(fileName));
					String m = MessageFormat.format(LanguageResource.getLanguage().getString("info.csv_imported"), fileName);
					LoggingDesktopController.printInfo(m);
					LOGGER.info("Message: "+m);
					// The table is reloaded only when the import completed without an exception.
					tablaConceptos.refrescarContenido();
				} catch (Exception e) {
					String m = MessageFormat.format(LanguageResource.getLanguage().getString("error.importing_csv"), fileName);
					LoggingDesktopController.printError(m);
					LOGGER.fatal("Message: "+m+" - Exception: "+e.getMessage());
					InfoDialog id = new InfoDialog(parent.getShell());
					id.open(m);
				}
			}
		}
		
		public void widgetDefaultSelected( final SelectionEvent event ) {
			widgetSelected( event );
		}
	}

}
