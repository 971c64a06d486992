/*
 * Shows a modal window that lists one emisor's accounts in a table, next to a column of add, edit,
 * activate, delete and back buttons. createSShell builds the widgets, sets the button texts and
 * first enabled states, and wires the listeners. It then runs the event loop until the window is
 * disposed, so the call returns only after the user closes it. The inner listener classes share
 * the window's shell, table and emisor. Add and edit open an account window and then reload the
 * table; activate and delete write through CuentasHelper and report each outcome to the logger and
 * LoggingDesktopController. changeButtonEnabled works out which buttons are usable from the
 * selection and the accounts' active flags, and reruns on each table selection.
 */
package net.syrador.desktop.gui.secciones.administracion.ventanas;

import java.text.MessageFormat;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.application.ValidatorHelper;
import net.syrador.desktop.gui.secciones.administracion.eventos.CrearCuentaWindow;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.ventanas.AlertDialog;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.exceptions.DBRemoveException;
import net.syrador.persistent.model.hbm.Cuentas;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.helper.CuentasHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog to manage the accounts of an emisor.
 */
public class GestionCuentasDialog extends Dialog {
	private final static Logger logger = LogManager.getLogger(GestionCuentasDialog.class.getName());
	/**
	 * Null until createSShell runs; every listener uses it as the parent for the windows and
	 * dialogs it opens.
	 */
	private Shell sShell = null;
	private Button botonAgnadir = null;
	private Button botonEditar = null;
	private Button botonActivar = null;
	private Button botonEliminar = null;
	private Button botonVolver = null;
	/**
	 * Holds the selection that every button listener and changeButtonEnabled read, and is reloaded
	 * after each change to the accounts.
	 */
	private TablaCuentas tablaCuentas = null;
	/**
	 * Passed both to the table and to each CrearCuentaWindow, so the table and new accounts refer
	 * to the same emisor.
	 */
	private Emisor emisor = null;

	/**
	 * Instantiates a new gestion cuentas dialog.
	 * 
	 * @param parent
	 *            the parent
	 * @param emisor
	 *            the emisor
	 */
	public GestionCuentasDialog(Shell parent, Emisor emisor) {
		super(parent);
		this.emisor = emisor;
	}

	/**
	 * This method initializes sShell
	 */
	public void createSShell() {
		// Parent shell to win
		Shell parent = this.getParent();
		// Layout
		GridLayout gridLayout = new GridLayout();
		// General layout params
		gridLayout.numColumns = 2;
		// APPLICATION_MODAL blocks input to the application's other windows while this one is
		// open.
		sShell = new Shell(parent, SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString("emisores.cuentas.gestion.titulo_ventana"));
		sShell.setLayout(gridLayout);
		// GridData
		GridData gdTable = new GridData();
		// With two grid columns, the table fills column one across six rows, so the five buttons
		// stack down column two beside it.
		gdTable.verticalSpan = 6;
		gdTable.horizontalAlignment = GridData.FILL;
		gdTable.verticalAlignment = GridData.FILL;
		gdTable.grabExcessHorizontalSpace = true;
		gdTable.grabExcessVerticalSpace = true;
		// SWT applies minimumHeight only because grabExcessVerticalSpace is set, which keeps the
		// table at least 300 pixels tall when packed.
		gdTable.minimumHeight = 300;
		// Accounts table
		tablaCuentas = new TablaCuentas(sShell, SWT.NONE, emisor);
		tablaCuentas.setLayoutData(gdTable);
		// This raw table listener enables delete on any selection, whatever the active flags, and
		// runs alongside the ButtonControlerListener added further down.
		tablaCuentas.getTable().addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// botonEliminar is assigned further down, which works because no event is
				// dispatched until the shell is open.
				botonEliminar.setEnabled(true);
			}
		});
		// Add button
		GridData gdAddFile = new GridData();
		gdAddFile.horizontalAlignment = GridData.FILL;
		botonAgnadir = new Button(sShell, SWT.NONE);
		botonAgnadir.setImage(new Image(sShell.getDisplay(), ImagesResource.ADD_IMG));
		botonAgnadir.setLayoutData(gdAddFile);
		// Edit button
		GridData gdExportar = new GridData();
		gdExportar.horizontalAlignment = GridData.FILL;
		botonEditar = new Button(sShell, SWT.NONE);
		botonEditar.setImage(new Image(sShell.getDisplay(), ImagesResource.UPDATE_IMG));
		botonEditar.setLayoutData(gdExportar);
		// Activate button
		GridData gdActivar = new GridData();
		gdActivar.horizontalAlignment = GridData.FILL;
		botonActivar = new Button(sShell, SWT.NONE);
		botonActivar.setImage(new Image(sShell.getDisplay(), ImagesResource.OK_IMG));
		botonActivar.setLayoutData(gdActivar);
		// Delete button
		GridData gdDelete = new GridData();
		gdDelete.horizontalAlignment = GridData.FILL;
		botonEliminar = new Button(sShell, SWT.NONE);
		botonEliminar.setImage(new Image(sShell.getDisplay(), ImagesResource.REMOVE_IMG));
		botonEliminar.setLayoutData(gdDelete);
		// Back button
		GridData gdVolver = new GridData();
		gdVolver.horizontalAlignment = GridData.FILL;
		botonVolver = new Button(sShell, SWT.NONE);
		botonVolver.setImage(new Image(sShell.getDisplay(), ImagesResource.VOLVER_IMG));
		botonVolver.setLayoutData(gdVolver);
		// Set button texts
		changeLanguage();
		changeButtonEnabled();
		// Add listener
		botonAgnadir.addSelectionListener(new BotonAgnadirListener());
		botonEditar.addSelectionListener(new BotonModificarListener());
		botonActivar.addSelectionListener(new BotonActivarListener());
		botonEliminar.addSelectionListener(new BotonEliminarListener());
		botonVolver.addSelectionListener(new BotonCancelarListener());
		tablaCuentas.addSelectionListener(new ButtonControlerListener());
		// Refresh the frame
		sShell.pack();
		// open the windows
		sShell.open();
		// Events loop
		try {
			// Blocks here, sleeping when no event is queued, until the user closes the shell, so
			// the caller resumes only after the dialog ends.
			Display display = parent.getDisplay();
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch())
					display.sleep();
			}
		} catch (NoSuchMethodError e1) {

		}
	}

	/**
	 * Change language.
	 */
	private void changeLanguage() {
		// Each label comes from the current language bundle and passes through
		// ValidatorHelper.formatedTextButton before being set.
		botonAgnadir.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.aniadir")));
		botonEditar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.modificar")));
		botonActivar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.activar")));
		botonEliminar.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.eliminar")));
		botonVolver.setText(ValidatorHelper.formatedTextButton(LanguageResource.getLanguage().getString("general.boton.volver")));
	}

	/**
	 * Opens the window to create a new account.
	 */
	class BotonAgnadirListener implements SelectionListener {
		public void widgetSelected(SelectionEvent event) {
			// Open window and add information
			CrearCuentaWindow crearCuentaWindow = new CrearCuentaWindow(sShell, emisor, null, tablaCuentas.countColums());
			crearCuentaWindow.createSShell();
			// Refresh info
			tablaCuentas.refrescarContenido();
		}

		/**
		 * A default selection is handled exactly like a plain selection, in every listener of this
		 * class.
		 */
		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}

	/**
	 * Opens the window to edit the selected account.
	 */
	class BotonModificarListener implements SelectionListener {
		public void widgetSelected(SelectionEvent event) {
			// An empty selection only logs an error; no window is opened.
			if (tablaCuentas.getSelectedCuenta() != null) {
				// Open window and add information
				CrearCuentaWindow crearCuentaWindow = new CrearCuentaWindow(sShell, emisor, tablaCuentas.getSelectedCuenta(), tablaCuentas.countColums());
				crearCuentaWindow.createSShell();
				// Refresh info
				tablaCuentas.refrescarContenido();
			} else {
				// Error message
				logger.error(LanguageResource.getLanguage().getString("error.no_selected_file"));
				// The same message goes both to the logger and to the desktop console.
				LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
			}
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}

	/**
	 * Updates the selected account to activate it.
	 */
	class BotonActivarListener implements SelectionListener {
		public void widgetSelected(SelectionEvent event) {
			// Cuenta to activate
			if (tablaCuentas.getSelectedCuenta() != null) {
				// Only the single account from getSelectedCuenta is handled, even when more rows
				// are selected; changeButtonEnabled keeps this button disabled in that case.
				Cuentas cuenta=tablaCuentas.getSelectedCuenta();
				// The account is written back unchanged through CuentasHelper.update, and the
				// table is reloaded only if that write succeeds.
				try {
					// Update the account
					CuentasHelper.update(cuenta);
					// Repaint the folder table
					tablaCuentas.refrescarContenido();
					// Info message
					String m = MessageFormat.format(LanguageResource.getLanguage().getString("info.update_element"), cuenta.getId());
					// The message key is filled with the account id by MessageFormat.
					LoggingDesktopController.printInfo(m);
					logger.info(m);
				} catch (DBRemoveException e) {
					// Error message
					String m = MessageFormat.format(LanguageResource.getLanguage().getString("error.update_element"), cuenta.getId());
					LoggingDesktopController.printError(m);
					// Only the logger gets the exception text; the console and the dialog show
					// just the formatted message.
					logger.error(m + " - " + e.getMessage());
					// Show error message window
					InfoDialog id = new InfoDialog(sShell.getShell());
					id.open(m);
				}
			} else {
				// Error message
				logger.error(LanguageResource.getLanguage().getString("error.no_selected_file"));
				LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
			}
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}

	/**
	 * Deletes the selected accounts after confirmation.
	 */
	class BotonEliminarListener implements SelectionListener {
		public void widgetSelected(SelectionEvent event) {
			// Cuentas to remove
			if (tablaCuentas.getSelectedCuenta() != null) {
				boolean borrar = true;
				AlertDialog ad = new AlertDialog(tablaCuentas.getShell());
				// Nothing is deleted unless the user confirms this alert.
				borrar = ad.open(LanguageResource.getLanguage().getString("warning.borrar"));
				if (borrar) {
					// Delete all selected values
					for (Cuentas cuenta : tablaCuentas.getSelectedCuentas()) {
						// Each account has its own try, so one failed delete does not stop the
						// rest; with three selected and the second failing, the first and third
						// are removed and one InfoDialog appears.
						try {
							// Remove all cuentas selected
							CuentasHelper.delete(cuenta);
							// Repaint the folder table
							tablaCuentas.refrescarContenido();
							// Info message
							String m = MessageFormat.format(LanguageResource.getLanguage().getString("info.remove_element"), cuenta.getId());
							// One info line per deleted account, carrying its id.
							LoggingDesktopController.printInfo(m);
							logger.info(m);
						} catch (DBRemoveException e) {
							// Error message
							String m = MessageFormat.format(LanguageResource.getLanguage().getString("error.remove_element"), cuenta.getId());
							LoggingDesktopController.printError(m);
							logger.error(m + " - " + e.getMessage());
							// Show error message window
							InfoDialog id = new InfoDialog(sShell.getShell());
							id.open(m);
						}
					}
				}
			} else {
				// Error message
				logger.error(LanguageResource.getLanguage().getString("error.no_selected_file"));
				LoggingDesktopController.printError(LanguageResource.getLanguage().getString("error.no_selected_file"));
			}

		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}

	/*
	 * Method to control the state of the buttons
	 */
	private void changeButtonEnabled() {
		// No selected buttons
		if (tablaCuentas.getSelectedCuenta() == null) {
			// Enable or disable the add, update and remove buttons
			botonAgnadir.setEnabled(true);
			// With nothing selected only add and back stay usable, since edit, activate and delete
			// all need an account.
			botonEditar.setEnabled(false);
			botonActivar.setEnabled(false);
			botonEliminar.setEnabled(false);
			botonVolver.setEnabled(true);
		} else {
			// There are at less one element, enable or disable the add, update
			// and remove buttons
			botonAgnadir.setEnabled(true);
			// Button update to disable if more than one elements selected
			if (tablaCuentas.getSelectedCuentas().size() > 1) {
				// Becomes true if any selected account is active.
				boolean sw = false;
				for (Cuentas cuenta : tablaCuentas.getSelectedCuentas()) {
					// Example: selecting one active and one inactive account sets sw, so delete is
					// disabled for the whole selection.
					if (cuenta.getActivo())
						sw = true;
				}
				// Delete of a multiple selection is allowed only when none of the accounts is
				// active.
				if (sw)
					botonEliminar.setEnabled(false);
				else
					botonEliminar.setEnabled(true);
				// Edit and activate work on one account, so they are turned off for multiple
				// selections.
				botonEditar.setEnabled(false);
				botonActivar.setEnabled(false);
			} else {
				// A single active account cannot be activated again or deleted; an inactive one
				// can be both.
				if (tablaCuentas.getSelectedCuenta().getActivo()) {
					botonActivar.setEnabled(false);
					botonEliminar.setEnabled(false);
					botonEliminar.setEnabled(false);
				} else {
					botonActivar.setEnabled(true);
					botonEliminar.setEnabled(true);
				}
				// Edit stays available for one selected account whether it is active or not.
				botonEditar.setEnabled(true);
			}
			// Back is always enabled, so the window can be closed from any selection state.
			botonVolver.setEnabled(true);
		}
	}

	/**
	 * Updates the button states when the table selection changes.
	 */
	class ButtonControlerListener implements SelectionListener {
		public void widgetSelected(SelectionEvent event) {
			// Recomputes every button state from the table's current selection.
			changeButtonEnabled();
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}
}
