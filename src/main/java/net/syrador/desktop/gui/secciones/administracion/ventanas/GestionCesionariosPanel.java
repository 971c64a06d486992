/*
 * Builds an administration panel that shows Cesionario records in a TablaCesionarios table, with a
 * column of add, modify and delete buttons beside it. The constructor runs initialize, which lays
 * out the widgets, sets the button captions, sets the initial enabled state and then attaches the
 * listeners. Every selection event from the table re-runs changeButtonEnabled, so which buttons
 * can be used follows how many rows are selected. Add and modify open a CrearCesionarioWindow on
 * the parent's shell and then reload the table. Delete asks for confirmation, removes each
 * selected record through CesionarioHelper and reloads the table once at the end.
 */
package net.syrador.desktop.gui.secciones.administracion.ventanas;

import java.text.MessageFormat;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.global.ventanas.AlertDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.Cesionario;
import net.syrador.persistent.model.helper.CesionarioHelper;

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

public class GestionCesionariosPanel extends Composite {
	
	private static final Logger LOGGER = LogManager.getLogger(GestionCesionariosPanel.class);

	/**
	 * Kept so that the windows and dialogs opened by the listeners are parented on the shell of
	 * the container holding this panel.
	 */
	private Composite compositeParent = null;
	
	// Controles de gestión de cesionarios
	private Button botonAdd = null;
	private Button botonModificar = null;
	private Button botonEliminar = null;
	private TablaCesionarios tablaCesionarios = null;
	
	public GestionCesionariosPanel(Composite parent, int style) {
		super(parent, style);
		this.compositeParent = parent;
		initialize();
	}

	/**
	 * This method initializes this Composite
	 *
	 */
	private void initialize() {
		// layout
		GridData gdPanel = new GridData();
		// Fill and grab space in both directions, so the panel takes all the room that its
		// parent's grid cell offers.
		gdPanel.horizontalAlignment = GridData.FILL;
		gdPanel.verticalAlignment = GridData.FILL;
		gdPanel.grabExcessHorizontalSpace = true;
		gdPanel.grabExcessVerticalSpace = true;
		this.setLayoutData(gdPanel);
		
		GridLayout gridLayout = new GridLayout();
		// Two columns: the table goes in the first, the stacked buttons go in the second, and the
		// title spans both.
		gridLayout.numColumns = 2;
		this.setLayout(gridLayout);
		
		// título cabecera sección
		String textoTitle = LanguageResource.getLanguage().getString("cesionarios.section.title");
		final StyledText styledTitle = new StyledText(this, SWT.NONE);
		GridData gdTitle = new GridData();
		gdTitle.horizontalAlignment = GridData.CENTER;
		// Spanning both columns centres the title over the table and the buttons together.
		gdTitle.horizontalSpan = 2;
		gdTitle.grabExcessHorizontalSpace = true;
		styledTitle.setLayoutData(gdTitle);
		styledTitle.setText(textoTitle);
		// The title is read-only and painted with the panel background, so it looks like a heading
		// rather than an input field.
		styledTitle.setEditable(false);
		styledTitle.setBackground(this.getBackground());
		StyleRange stylerangeTxtTitle = new StyleRange();
		// The bold 12-point style runs from offset 0 for the full length of the title, so the
		// whole text is styled.
		stylerangeTxtTitle.start = 0;
		stylerangeTxtTitle.length = textoTitle.length();
		stylerangeTxtTitle.font = new Font(this.getDisplay(), "", 12, SWT.BOLD);
		styledTitle.setStyleRange(stylerangeTxtTitle);
		
		// tabla de cesionarios
		tablaCesionarios = new TablaCesionarios(this, SWT.NONE);
		GridData gdTable = new GridData();
		// The table fills the first column across six grid rows, while the buttons stack in the
		// second column of the first three of those rows.
		gdTable.verticalSpan = 6;
		gdTable.horizontalAlignment = GridData.FILL;
		gdTable.verticalAlignment = GridData.FILL;
		gdTable.grabExcessHorizontalSpace = true;
		gdTable.grabExcessVerticalSpace = true;
		tablaCesionarios.setLayoutData(gdTable);
		
		// botones de control de la tabla de cesionarios
		botonAdd = new Button(this, SWT.NONE);
		botonAdd.setImage(new Image(this.getDisplay(), ImagesResource.ADD_IMG));
		GridData gdAddFile = new GridData();
		// FILL stretches each button to the column width, which makes all three buttons equally
		// wide.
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
		
		// Captions are set first, then the enabled state, and only then are listeners attached, so
		// each button is complete before any event can reach it.
		changeLanguage();
		// Sets the starting state from whatever the table reports as selected when the panel is
		// built.
		changeButtonEnabled();
		
		// listenners
		botonAdd.addSelectionListener(new BotonAddListener());
		botonModificar.addSelectionListener(new BotonModificarListener());
		botonEliminar.addSelectionListener(new BotonEliminarListener());
		// Without this listener, table selection changes would never reach changeButtonEnabled,
		// and the buttons would keep their initial state.
		tablaCesionarios.addSelectionListener(new ButtonControlerListener());
	}
	
	/**
	 * Each caption is read from the current language bundle and passed through
	 * ValidatorHelper.formatedTextButton before it is shown.
	 */
	private void changeLanguage() {
		// botones
		botonAdd.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.aniadir")));
		botonModificar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.modificar")));
		botonEliminar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.eliminar")));
	}
	
	/**
	 * The rule depends on the selection count. With 0 rows selected, only add is enabled. With
	 * exactly 1, all three are enabled. With 2 or more, add and delete are enabled but modify is
	 * not, because modify edits the single record from getSelectedEmisor.
	 */
	private void changeButtonEnabled() {
		if (tablaCesionarios.getSelectedEmisores().isEmpty()) {
			botonAdd.setEnabled(true);
			botonModificar.setEnabled(false);
			botonEliminar.setEnabled(false);
		} else if (tablaCesionarios.getSelectedEmisores().size()==1) {
			botonAdd.setEnabled(true);
			botonModificar.setEnabled(true);
			botonEliminar.setEnabled(true);
		} else {
			botonAdd.setEnabled(true);
			botonModificar.setEnabled(false);
			botonEliminar.setEnabled(true);
		}
	}
	
	/**
	 * Both single and default selection on the table end up in changeButtonEnabled.
	 */
	class ButtonControlerListener implements SelectionListener {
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
			// The window is built without a record, which is the create path; the table is
			// reloaded after createSShell returns so that a new record shows up.
			CrearCesionarioWindow crearSujetoWindow = new CrearCesionarioWindow(compositeParent.getShell());
			crearSujetoWindow.createSShell();
			tablaCesionarios.refrescarContenido();
		}
		
		public void widgetDefaultSelected( final SelectionEvent event ) {
			widgetSelected( event );
		}
	}
	
	class BotonModificarListener implements SelectionListener {
		public void widgetSelected( final SelectionEvent event ) {
			// Modify acts on the single record returned by getSelectedEmisor. When that is null,
			// the error text is logged and printed to the desktop log instead of opening a window.
			if (tablaCesionarios.getSelectedEmisor() != null) {
				Cesionario emisor = tablaCesionarios.getSelectedEmisor();
				CrearCesionarioWindow crearSujetoWindow = new CrearCesionarioWindow(compositeParent.getShell(), emisor);
				crearSujetoWindow.createSShell();
				tablaCesionarios.refrescarContenido();
			} else {
				LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
				LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
			}
		}
		
		public void widgetDefaultSelected( final SelectionEvent event ) {
			widgetSelected( event );
		}
	}
	
	class BotonEliminarListener implements SelectionListener {
		public void widgetSelected( final SelectionEvent event ) {
			// With no rows selected, only an error message is produced. Otherwise the user must
			// confirm in an AlertDialog, whose open result decides whether deletion goes ahead.
			if (!tablaCesionarios.getSelectedEmisores().isEmpty()) {
				boolean borrar = true;
				AlertDialog ad = new AlertDialog(tablaCesionarios.getShell());
				borrar = ad.open(LanguageResource.getLanguage().getString("warning.borrar"));
				if (borrar) {
					// Each record is deleted on its own. A DBRemoveException for one record is
					// reported by message and InfoDialog, and the loop carries on with the rest.
					// Example: with three rows selected and the second failing, the first and
					// third are removed and one dialog appears.
					for(Cesionario emisor : tablaCesionarios.getSelectedEmisores()) {
						try {
							CesionarioHelper.delete(emisor);
							String m = MessageFormat.format(LanguageResource.getLanguage().getString("info.remove_element"), CesionarioHelper.getDescripcion(emisor));
							LoggingDesktopController.printInfo(m);
							LOGGER.info("Message: {}", m);
						} catch (DBRemoveException e) {
							String m = MessageFormat.format(LanguageResource.getLanguage().getString("error.remove_element"), CesionarioHelper.getDescripcion(emisor));
							LoggingDesktopController.printError(m);
							LOGGER.fatal("DBRemoveException: ", e);
							// avisamos del error
							InfoDialog id = new InfoDialog(compositeParent.getShell());
							id.open(m);
						}
					}
					// The table is reloaded once after the loop, whether or not any deletion
					// failed, so it shows the records that actually remain.
					tablaCesionarios.refrescarContenido();
				}
			} else {
				LOGGER.fatal(LanguageResource.getLanguage().getString("error.no_selected_file"));
				LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
			}
		}
		
		public void widgetDefaultSelected( final SelectionEvent event ) {
			widgetSelected( event );
		}
	}
	
	private void disposeChildren(Composite composite)
	{
		try {
			Control [] array = composite.getChildren();
			for(int i = 0; i < array.length; i++)
				array[i].dispose();
		} catch(NoSuchMethodError e) {
		}
	}
}
