/*
 * Builds an SWT panel for managing issuers: a bold title across the top, an issuer table on the
 * left and a column of eight action buttons on the right. The table's selection drives the panel.
 * Each selection change re-runs changeButtonEnabled, and each button listener reads the selected
 * issuer or issuers from that same table, then opens a window or calls a persistence helper. The
 * table is refreshed whenever the listener may have changed stored issuers. All visible texts are
 * looked up through LanguageResource, so the labels follow the active language.
 */
package net.syrador.desktop.gui.secciones.administracion.ventanas;

import java.text.MessageFormat;
import java.util.List;

import net.syrador.desktop.gui.application.ExportHelper;
import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.administracion.eventos.GestionarCuentasListener;
import net.syrador.desktop.gui.secciones.global.ventanas.AlertDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.FileDialogs;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.Cuentas;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.helper.CuentasHelper;
import net.syrador.persistent.model.helper.EmisorHelper;
import net.syrador.persistent.model.helper.FacturaHelper;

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
import org.eclipse.swt.widgets.Control;

public class GestionEmisoresPanel extends Composite  {
	private static final Logger LOGGER = LogManager.getLogger(GestionEmisoresPanel.class);
	/**
	 * Kept so every dialog and window opened by the listeners uses the shell of the composite this
	 * panel was placed in.
	 */
	private Composite parent = null;
	
	private Button botonAdd = null;
	private Button botonModificar = null;
	private Button botonEliminar = null;
	private Button botonExportar = null;
	private Button botonImportar = null;
	private Button botonGestionCuenta = null;
	private Button botonClausulaRGPD = null;
	private Button botonCabeceraPDF = null;
	/**
	 * Shared by the panel and its listeners as the one source of the current selection; add and
	 * import are the only actions that do not read it.
	 */
	private TablaEmisores tablaEmisores = null;
	

	/**
	 * This method initializes
	 * 
	 * @param parent
	 */
	public GestionEmisoresPanel(Composite parent, int style) {
		// The Composite super constructor must run first, because initialize creates every child
		// widget with this panel as its parent.
		super(parent, style);
		this.parent = parent;
		initialize();
	}

	/**
	 * Order matters: the table and all buttons must exist before changeLanguage and
	 * changeButtonEnabled run, since both touch every button field. The listeners are attached
	 * last, once the widgets are fully set up.
	 */
	private void initialize() {
		GridData gdPanel = new GridData();
		gdPanel.horizontalAlignment = GridData.FILL;
		gdPanel.verticalAlignment = GridData.FILL;
		gdPanel.grabExcessHorizontalSpace = true;
		gdPanel.grabExcessVerticalSpace = true;
		setLayoutData(gdPanel);
		
		GridLayout gridLayout = new GridLayout();
		// Two columns: the title spans both in the first row, the table fills the first column
		// below it, and the buttons stack one per row in the second column.
		gridLayout.numColumns = 2;
		setLayout(gridLayout);
		

		String textoTitle = LanguageResource.getLanguage().getString("emisores.section.title");
		StyledText styledTitle = new StyledText(this, SWT.NONE);
		GridData gdTitle = new GridData();
		gdTitle.horizontalAlignment = GridData.CENTER;
		gdTitle.horizontalSpan = 2;
		gdTitle.grabExcessHorizontalSpace = true;
		styledTitle.setLayoutData(gdTitle);
		styledTitle.setText(textoTitle);
		styledTitle.setEditable(false);
		styledTitle.setBackground(this.getBackground());
		// The range starts at 0 and its length is the title's length, so the bold 12-point font
		// covers the whole title; a 20-character title styles characters 0 to 19.
		StyleRange stylerangeTxtTitle = new StyleRange();
		stylerangeTxtTitle.start = 0;
		stylerangeTxtTitle.length = textoTitle.length();
	    stylerangeTxtTitle.font = new Font(this.getDisplay(),"",12,SWT.BOLD);
	      
	    styledTitle.setStyleRange(stylerangeTxtTitle);
		
	    
		tablaEmisores = new TablaEmisores(this, SWT.NONE);
		GridData gdTable = new GridData();
		// Eight rows, matching the eight buttons created next, so each button sits in its own row
		// of the second column beside the table.
		gdTable.verticalSpan = 8;
		gdTable.horizontalAlignment = GridData.FILL;
		gdTable.verticalAlignment = GridData.FILL;
		gdTable.grabExcessHorizontalSpace = true;
		gdTable.grabExcessVerticalSpace = true;
		tablaEmisores.setLayoutData(gdTable);


	    
	    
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
		botonImportar.setLayoutData(gdImportar);

		botonGestionCuenta = new Button(this, SWT.NONE);
		botonGestionCuenta.setImage(new Image(this.getDisplay(), ImagesResource.CONTRACTOR_DATA_IMG));
		GridData gdGestionCuenta = new GridData();
		gdGestionCuenta.horizontalAlignment = GridData.FILL;
		// This button and the two after it align to the top of their cells, so if the table's
		// height gives these rows extra space, they do not stretch vertically.
		gdGestionCuenta.verticalAlignment = GridData.BEGINNING;
		botonGestionCuenta.setLayoutData(gdGestionCuenta);

		botonClausulaRGPD = new Button(this, SWT.NONE);
		botonClausulaRGPD.setImage(new Image(this.getDisplay(), ImagesResource.CONTRACTOR_DATA_IMG));
		GridData gdClausulaRGPD = new GridData();
		gdClausulaRGPD.horizontalAlignment = GridData.FILL;
		gdClausulaRGPD.verticalAlignment = GridData.BEGINNING;
		botonClausulaRGPD.setLayoutData(gdClausulaRGPD);

		botonCabeceraPDF = new Button(this, SWT.NONE);
		botonCabeceraPDF.setImage(new Image(this.getDisplay(), ImagesResource.PDF_IMG));
		GridData gdCabeceraPDF = new GridData();
		gdCabeceraPDF.horizontalAlignment = GridData.FILL;
		gdCabeceraPDF.verticalAlignment = GridData.BEGINNING;
		botonCabeceraPDF.setLayoutData(gdCabeceraPDF);

		// Labels and enablement are set once here; after that, enablement is updated only by the
		// table's selection listener.
		changeLanguage();
		changeButtonEnabled();
		
		botonAdd.addSelectionListener(new BotonAddListener());
		botonModificar.addSelectionListener(new BotonModificarListener());
		botonEliminar.addSelectionListener(new BotonEliminarListener());
		botonExportar.addSelectionListener(new BotonExportarListener());
		botonImportar.addSelectionListener(new BotonImportarListener());
		// This listener receives the table itself instead of a selected issuer, so it can read the
		// selection when it is clicked.
		botonGestionCuenta.addSelectionListener(new GestionarCuentasListener(tablaEmisores));
		botonClausulaRGPD.addSelectionListener(new ClausulaRGPDListener());
		botonCabeceraPDF.addSelectionListener(new CabeceraPDFListener());
		
		// Keeps the button states in step with the table: each selection change calls
		// changeButtonEnabled again.
		tablaEmisores.addSelectionListener(new ButtonControlerListener());

	}
	
	/**Función que traduce la ventana según el idioma seleccionado:General*/
	private void changeLanguage(){
		// Each label is looked up by key and passed through ValidatorHelper.formatedTextButton
		// before it is set; the account button reuses the key of the companies section title.
		botonAdd.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
				.getString("general.boton.aniadir")));
		botonModificar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
				.getString("general.boton.modificar")));
		botonEliminar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
				.getString("general.boton.eliminar")));
		botonExportar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
				.getString("general.boton.exportar")));
		botonImportar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
				.getString("general.boton.importar")));
		botonGestionCuenta.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
				.getString("sociedades.section.title")));
		botonClausulaRGPD.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
				.getString("sociedades.boton.clausulaRGPD")));
		botonCabeceraPDF.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage()
				.getString("sociedades.boton.cabeceraPDF")));
	}
	
	/**
	 * Picks one of three button states from the number of selected issuers. With none, only Add
	 * and Import are enabled. With one, all eight are enabled. With two or more, Modify, RGPD
	 * clause and PDF header are disabled, because their listeners work on the single issuer
	 * returned by getSelectedEmisor. For example, with three rows selected, Add, Delete, Accounts,
	 * Export and Import are enabled.
	 */
	private void changeButtonEnabled(){
		if (tablaEmisores.getSelectedEmisores().size() == 0){
			botonAdd.setEnabled(true);
			botonModificar.setEnabled(false);
			botonEliminar.setEnabled(false);
			botonGestionCuenta.setEnabled(false);
			botonClausulaRGPD.setEnabled(false);
			botonCabeceraPDF.setEnabled(false);
			botonExportar.setEnabled(false);
			botonImportar.setEnabled(true);
		} else if (tablaEmisores.getSelectedEmisores().size() == 1){
			botonAdd.setEnabled(true);
			botonModificar.setEnabled(true);
			botonEliminar.setEnabled(true);
			botonGestionCuenta.setEnabled(true);
			botonClausulaRGPD.setEnabled(true);
			botonCabeceraPDF.setEnabled(true);
			botonExportar.setEnabled(true);
			botonImportar.setEnabled(true);
		} else {
			botonAdd.setEnabled(true);
			botonModificar.setEnabled(false);
			botonEliminar.setEnabled(true);
			botonGestionCuenta.setEnabled(true);
			botonClausulaRGPD.setEnabled(false);
			botonCabeceraPDF.setEnabled(false);
			botonExportar.setEnabled(true);
			botonImportar.setEnabled(true);
		}
	}

	/**Función que implementa el listener de la tabla de emisores, para habilitar/deshabilitar los botones según la selección*/
	class ButtonControlerListener implements SelectionListener{
		public void widgetSelected(SelectionEvent event) {
			// Called after every table selection change, so the buttons are never left in the
			// state of an earlier selection.
			changeButtonEnabled();
		}
		public void widgetDefaultSelected(SelectionEvent event) {
			// A default selection, such as a double-click or Enter, is handled the same as a plain
			// selection; every listener in this panel follows this pattern.
			widgetSelected(event);
		}
	}
	
	/**Función que añade el listener relacionado con el Botón Añadir Emisor*/
	class BotonAddListener implements SelectionListener{
		public void widgetSelected(SelectionEvent event) {
			// Built without an issuer, so the window is in creation mode, unlike the Modify
			// listener, which passes the selected issuer.
			CrearEmisorWindow crearSujetoWindow = new CrearEmisorWindow(parent.getShell());
			crearSujetoWindow.createSShell();
			// The table is reloaded after createSShell returns, so it shows the stored issuers as
			// they are at that moment.
			tablaEmisores.refrescarContenido();
		}
		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}
	
	/**Función que añade el listener relacionado con el Botón Modificar Emisor*/
	class BotonModificarListener implements SelectionListener{
		public void widgetSelected(SelectionEvent event) {
			// getSelectedEmisor is checked for null first; when nothing is selected, the error is
			// written both to the log and to the desktop message console, and no window opens.
			if (tablaEmisores.getSelectedEmisor() != null){
				Emisor emisor = tablaEmisores.getSelectedEmisor();
				// Passing the selected issuer opens the same window used by Add, but for editing
				// that issuer; the table is refreshed afterwards, as with Add.
				CrearEmisorWindow crearSujetoWindow = new CrearEmisorWindow(parent.getShell(), emisor);
				crearSujetoWindow.createSShell();
				tablaEmisores.refrescarContenido();
			} else {
				LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
				LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
			}
		}
		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}


	/**Función que añade el listener relacionado con el Botón Clausula RGPD*/
	class ClausulaRGPDListener implements SelectionListener{
		public void widgetSelected(SelectionEvent event) {
			if (tablaEmisores.getSelectedEmisor() != null){
				Emisor emisor = tablaEmisores.getSelectedEmisor();
				// Opens the RGPD clause window for the single selected issuer; no table refresh
				// follows.
				ClausulaRGPDWindow clausulaRGPDWindow = new ClausulaRGPDWindow(parent.getShell(), emisor);
				clausulaRGPDWindow.createSShell();
			} else {
				LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
				LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
			}
		}
		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}

	/**Función que añade el listener relacionado con el Botón Eliminar Emisores*/
	class BotonEliminarListener implements SelectionListener{
		/**
		 * Deletes every selected issuer after one confirmation. For each issuer, its bank accounts
		 * are deleted first, but only when it has no invoices; then the issuer itself is deleted.
		 * One failure does not stop the loop: the error is shown and the next account or issuer is
		 * processed.
		 */
		public void widgetSelected(SelectionEvent event) {
			if (tablaEmisores.getSelectedEmisores().size() != 0){
				boolean borrar = true;
				
				AlertDialog ad = new AlertDialog(tablaEmisores.getShell());
				// AlertDialog.open returns the user's answer; only true continues with the
				// deletion.
				borrar = ad.open(LanguageResource.getLanguage().getString("warning.borrar.emisor"));
				if (borrar){
					for (Emisor emisor : tablaEmisores.getSelectedEmisores()){
						//Si el emisor no tiene facturas, busco y elimino sus cuentas (bancarias)
						int numFacturas = FacturaHelper.getNumeroFacturasByEmisor(emisor.getCif());
						if(numFacturas<=0) {
							List<Cuentas> cuentas = CuentasHelper.findByEmisor(emisor);
							for (Cuentas cuenta : cuentas){
								try {
									CuentasHelper.delete(cuenta);
									String m = MessageFormat.format(LanguageResource.getLanguage()
											.getString("info.remove_cuenta"), EmisorHelper.getDescripcion(emisor));
									LoggingDesktopController.printInfo(m);
									LOGGER.info(m);
								} catch (DBRemoveException e){
									String m = MessageFormat.format(LanguageResource.getLanguage()
											.getString("error.cuenta.delete"), EmisorHelper.getDescripcion(emisor));
									LoggingDesktopController.printError(m);
									LOGGER.fatal(m + " - " + e.getMessage());
									InfoDialog id = new InfoDialog(parent.getShell());
									id.open(m);
								}
							}	
						}
						//Borro el emisor.
						try{
							// Runs whether or not the accounts were deleted above; any failure is
							// reported against this issuer's description.
							EmisorHelper.delete(emisor);
							String m = MessageFormat.format(LanguageResource.getLanguage()
									.getString("info.remove_element"), EmisorHelper.getDescripcion(emisor));
							LoggingDesktopController.printInfo(m);
							LOGGER.info("Message: " + m);
						} catch (DBRemoveException e){
							String m = MessageFormat.format(LanguageResource.getLanguage()
									.getString("error.remove_element"), EmisorHelper.getDescripcion(emisor));
							LoggingDesktopController.printError(m);
							LOGGER.fatal("Message: " + m + " - DBRemoveException: " + e.getMessage());
							InfoDialog id = new InfoDialog(parent.getShell());
							id.open(m);
						}

					}									
					// Runs once, after all selected issuers have been processed, so the table
					// shows what was actually removed.
					tablaEmisores.refrescarContenido();
				} else {
					// Reached when the confirmation dialog returns false; nothing is deleted and
					// the table is not refreshed.
					LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
					LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
				}
			}
		}
		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}

	/**Función que añade el listener relacionado con el Botón Exportar Emisores*/
	class BotonExportarListener implements SelectionListener{
		public void widgetSelected(SelectionEvent event) {
			// Needs at least one selected issuer; only the selected issuers are exported, not the
			// whole table.
			if (tablaEmisores.getSelectedEmisores().size() != 0){
				String fileName = FileDialogs.saveDialog(tablaEmisores.getShell(), "csv");
				// A null file name means the save dialog returned no file, so nothing is written.
				if (fileName != null){					
					// EmisorHelper.getCSV builds the CSV content from the selected issuers, and
					// ExportHelper writes it to the chosen file.
					ExportHelper.exportCSV(fileName, EmisorHelper.getCSV(tablaEmisores.getSelectedEmisores()));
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
	
	/**Función que añade el listener relacionado con el Botón Importar Emisores*/
	class BotonImportarListener implements SelectionListener{
		public void widgetSelected(SelectionEvent event) {
			// Import ignores the selection, which is why the button stays enabled in every
			// selection state.
			String fileName = FileDialogs.openDialog(tablaEmisores.getShell(), "csv");
			if (fileName != null){	
				try{
					// Reading and adding are both inside the try, so a failure in either one, of
					// any Exception type, goes to the catch. The table is refreshed only on
					// success.
					EmisorHelper.addCSV(ExportHelper.importCSV(fileName));
					String m = MessageFormat.format(LanguageResource.getLanguage()
							.getString("info.csv_imported"), fileName);
					LoggingDesktopController.printInfo(m);
					LOGGER.info(m);					
					tablaEmisores.refrescarContenido();
				} catch (Exception e){
					String m= MessageFormat.format(LanguageResource.getLanguage()
							.getString("error.importing_csv"), fileName);
					LoggingDesktopController.printError(m);
					// The exception text goes only to the log; the console and the dialog show the
					// formatted message alone.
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
	
	/**Función que añade el listener relacionado con el Botón Cabecera PDF*/
	class CabeceraPDFListener implements SelectionListener{
		public void widgetSelected(SelectionEvent event) {
			// Like the RGPD clause listener, this opens a window for the single selected issuer,
			// or logs the no-selection error when none is selected.
			if (tablaEmisores.getSelectedEmisor() != null){
				Emisor emisor = tablaEmisores.getSelectedEmisor();
				CabeceraPDFWindow cabeceraPDFWindow = new CabeceraPDFWindow(parent.getShell(), emisor);
				cabeceraPDFWindow.createSShell();
			} else {
				LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
				LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
			}
		}
		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}

	
	
	/**
	 * Disposes each direct child of the given composite in array order. If a NoSuchMethodError is
	 * raised, the loop stops and it is ignored, so any children not yet reached stay undisposed.
	 */
	private void disposeChildren(Composite composite){
		try {
			Control[] array = composite.getChildren();
			for(int i = 0; i<array.length;i++){
				array[i].dispose();
			}
		} catch (NoSuchMethodError e) {
			
		}
		
	}

}
