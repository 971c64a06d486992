/*
 * A modal search dialog that filters receptors by CIF, company name, town and province, then
 * pushes the matching list into a receptor table owned by the caller. createSShell builds the
 * shell with four labelled text fields and two buttons, opens it at a fixed position and size, and
 * runs its own event loop. The call therefore returns only once the shell is disposed. Accepting
 * runs the query with the raw text of all four fields, replaces the table's data, logs the result
 * count and disposes the shell, which ends that loop.
 */
package net.syrador.desktop.gui.secciones.administracion.ventanas;

import java.text.MessageFormat;
import java.util.List;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.persistent.model.hbm.Receptor;
import net.syrador.persistent.model.helper.ReceptorHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * The SWT Dialog superclass supplies the parent shell through getParent. The window itself is a
 * new Shell created on each createSShell call.
 */
public class BuscarReceptorWindow extends Dialog {
	private static final Logger LOGGER = LogManager.getLogger(BuscarReceptorWindow.class);
	
	// -----------------------
	// Atributos
	// -----------------------
	private Shell sShell = null;
	
	// Tabla receptores
	private TablaReceptores tablaReceptores = null;
	
	// Campo Cif
	private Text textCIF = null;

	// Campo Razon social
	private Text textRazonSocial = null;

	// Campo Poblacion
	private Text textPoblacion = null;

	// Campo Provincia
	private Text textProvincia = null;

	// Botones
	private Button bottonAceptar = null;
	private Button bottonCancelar = null;

	// -----------------------
	// Constructor
	// -----------------------
	public BuscarReceptorWindow(Shell parent, TablaReceptores tablaReceptores) {
		super(parent);
		// The table is kept so the accept listener can replace its data. Nothing touches the table
		// until the user accepts.
		this.tablaReceptores = tablaReceptores;
	}

	// -----------------------
	// Methods
	// -----------------------
	public void createSShell() {
		// --------------------------------
		// 1.- Configurar ventana
		// --------------------------------
		// Instanciar ventana
		Shell parent = getParent();
		// APPLICATION_MODAL blocks input to the application's other windows while the search is
		// open. DIALOG_TRIM gives the usual dialog title bar, close button and border.
		sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));

		// Configurar nombre ventana
		sShell.setText(LanguageResource.getLanguage().getString("receptores.buscar.titulo_ventana"));

		// Configurar layout
		GridLayout gridLayout = new GridLayout();
		sShell.setLayout(gridLayout);

		// --------------------------------
		// 2.- Componer ventana
		// --------------------------------
		// 2.1- Componente de campos
		createCompositeCampos();
		
		// 2.2- Componente de botones
		createCompositeBotones();

		// Empaquetar y abrir ventana
		sShell.setLocation(212, 212);
		// Position and size are fixed rather than packed, so 430 by 262 pixels must hold four
		// field rows plus the buttons. The next two lines echo the resulting location and size to
		// the desktop log as x@y.
		sShell.setSize(430, 262);
		sShell.open();
		LoggingDesktopController.printInfo("Location: " + sShell.getLocation().x + "@" + sShell.getLocation().y);
		LoggingDesktopController.printInfo("Size: " + sShell.getSize().x + "@" + sShell.getSize().y);

		// Loop para mantener la ventana abierta
		try {
			// This is the standard SWT loop: dispatch pending events, sleep when there are none,
			// and stop once the shell is disposed by the accept button or by closing the window. A
			// NoSuchMethodError raised inside the loop is swallowed and the method simply returns.
			Display display = parent.getDisplay();
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch())
					display.sleep();
			}
		}
		catch (NoSuchMethodError noSuchMethodError) { 
		}
	}

	private void createCompositeCampos() {
		// --------------------------------
		// 1.- Composite contenedor
		// --------------------------------
		Composite compositeEmail = new Composite(sShell, SWT.NONE);

		// Configurar layout data
		GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		compositeEmail.setLayoutData(gridData);

		// Configurar GridLayout
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 10;
		// Five columns fit one field per row: a label in one column plus a text field spanning the
		// other four (1 + 4 = 5).
		gridLayout.numColumns = 5;
		gridLayout.verticalSpacing = 5;
		gridLayout.horizontalSpacing = 15;
		compositeEmail.setLayout(gridLayout);

		// --------------------------------
		// 2.- Componerlo
		// --------------------------------
		// Layout data para dobles campos
		GridData gridDataDoble = new GridData();
		gridDataDoble.horizontalAlignment = GridData.FILL;;
		gridDataDoble.grabExcessHorizontalSpace = true;
		gridDataDoble.horizontalSpan = 4;

		// Layout data para campos simples
		GridData gridDataSimple = new GridData();
		gridDataSimple.horizontalAlignment = GridData.FILL;;
		gridDataSimple.grabExcessHorizontalSpace = true;
		gridDataSimple.horizontalSpan = 2;

		// 2.1- Campo Cif
		Label labelCIF = new Label(compositeEmail, SWT.NONE);
		labelCIF.setText(LanguageResource.getLanguage().getString("receptores.buscar.cif"));
		textCIF = new Text(compositeEmail, SWT.BORDER);
		textCIF.setLayoutData(gridDataDoble);
		// Input limits are 30 characters for CIF and province and 255 for company name and town.
		textCIF.setTextLimit(30);

		// 2.2- Campo Razon social
		Label labelRazonSocial = new Label(compositeEmail, SWT.NONE);
		labelRazonSocial.setText(LanguageResource.getLanguage().getString("receptores.buscar.razonSocial"));
		textRazonSocial = new Text(compositeEmail, SWT.BORDER);
		textRazonSocial.setLayoutData(gridDataDoble);
		textRazonSocial.setTextLimit(255);

		// 2.3- Campo Poblacion
		Label labelPoblacion = new Label(compositeEmail, SWT.NONE);
		labelPoblacion.setText(LanguageResource.getLanguage().getString("receptores.buscar.poblacion"));
		textPoblacion = new Text(compositeEmail, SWT.BORDER);
		textPoblacion.setLayoutData(gridDataDoble);
		textPoblacion.setTextLimit(255);

		// 2.4- Campo Provincia
		Label labelProvincia = new Label(compositeEmail, SWT.NONE);
		labelProvincia.setText(LanguageResource.getLanguage().getString("receptores.buscar.provincia"));
		textProvincia = new Text(compositeEmail, SWT.BORDER);
		textProvincia.setLayoutData(gridDataDoble);
		textProvincia.setTextLimit(30);
	}
	
	private void createCompositeBotones() {
		// Composite contenedor
		Composite compositeBotones = new Composite(sShell, SWT.NONE);

		// Configurar layout data
		GridData gdidData = new GridData();
		gdidData.horizontalAlignment = GridData.CENTER;
		gdidData.horizontalSpan = 2;
		compositeBotones.setLayoutData(gdidData);

		// Configurar GridLayout
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.horizontalSpacing = 30;
		compositeBotones.setLayout(gridLayout);

		// Componerlo
		// 1.- Botón aceptar
		bottonAceptar = new Button(compositeBotones, SWT.NONE);
		bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
		bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
		// The accept listener is the inner class below, which reads the four fields and the table
		// directly. Cancel uses the listener from the global package.
		bottonAceptar.addSelectionListener(new BotonAceptarListener());

		// 2.- Botón cancelar
		bottonCancelar = new Button(compositeBotones, SWT.NONE);
		bottonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
		bottonCancelar.setImage(new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG));
		bottonCancelar.addSelectionListener(new BotonCancelarListener());
	}
	
	class BotonAceptarListener implements SelectionListener {
		// -----------------------
		// Methods
		// -----------------------
		@Override
		public void widgetSelected(SelectionEvent event) {
			// All four texts are passed exactly as typed, including empty strings for fields left
			// untouched. How empty values filter is decided by the query helper.
			List<Receptor> list = ReceptorHelper.executeQuery(
					textCIF.getText(),
					textRazonSocial.getText(),
					textPoblacion.getText(),
					textProvincia.getText());
			
			// Establecer el nuevo listado en la tabla de receptores
			tablaReceptores.setData(list);
			
			// Log info
			String message = MessageFormat.format(LanguageResource.getLanguage().getString("info.search_results"), list.size());
			// The message is formatted with the list size, so an empty result still reports a
			// count of zero.
			LoggingDesktopController.printInfo(message);
			LOGGER.info(message);
			
			// Cerrar ventana
			try {
				// Disposing the shell ends the event loop in createSShell and hands control back
				// to its caller, with the table already updated.
				sShell.dispose();
			}
			catch (NoSuchMethodError noSuchMethodError) { }
		}
	
		@Override
		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}
}
