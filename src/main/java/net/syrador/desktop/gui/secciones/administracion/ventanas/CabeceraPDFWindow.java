/*
 * A modal, resizable window where the user picks the header image for an emitter's PDFs and saves
 * the choice on that emitter. createSShell builds one file-chooser field, prefilled with the
 * emitter's stored path or with a bundled default when none is stored. It then adds accept and
 * cancel buttons, packs the shell, centres it on screen and loops until the shell is disposed.
 * Accepting a non-blank path writes it to the emitter, saves the emitter, logs the update and
 * closes the window. A blank path shows an info dialog and leaves the window open.
 */
package net.syrador.desktop.gui.secciones.administracion.ventanas;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.io.File;
import java.text.MessageFormat;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.LoggingDesktopController;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.desktop.gui.secciones.global.ventanas.InfoDialog;
import net.syrador.persistent.model.hbm.Emisor;
import net.syrador.persistent.model.helper.EmisorHelper;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.jface.preference.FileFieldEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class CabeceraPDFWindow extends Dialog {
	private static final Logger LOGGER = LogManager.getLogger(CabeceraPDFWindow.class);
	
	// -----------------------
	// Atributos
	// -----------------------
	private Shell sShell = null;
	
	// Campo imagen cabecera
	private FileFieldEditor fileEditor = null;

	// Botones
	private Button bottonAceptar = null;
	private Button bottonCancelar = null;

	// Emisor
	private Emisor emisor = null;

	// Default image
	private static final String DEFAULT_IMAGE_PATH = "resources" + File.separatorChar + "images" + File.separatorChar + "logo_ef4ktur_full.png";

	
	// -----------------------
	// Constructor
	// -----------------------
	public CabeceraPDFWindow(Shell parent, Emisor emisor) {
		super(parent);

		// The emitter must not be null: its stored path is read while the field is built, and it
		// is the object updated and saved on accept.
		this.emisor = emisor;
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
		// RESIZE lets the user widen the window. The other flags add title, close button and
		// border, and APPLICATION_MODAL blocks the application's other windows.
		sShell = new Shell(parent, SWT.RESIZE | SWT.CLOSE | SWT.TITLE | SWT.BORDER | SWT.APPLICATION_MODAL);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		
		// The screen area comes from AWT's maximum window bounds, which leave out areas such as
		// task bars. It is used below to centre the shell.
		Rectangle winSize = GraphicsEnvironment.getLocalGraphicsEnvironment()
				.getMaximumWindowBounds();

		// Configurar nombre ventana
		sShell.setText(LanguageResource.getLanguage().getString("sociedades.cabeceraPDF.titulo_ventana"));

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

		// Empaquetar y abrir ventana centrada
		sShell.pack();
		// pack must run first so that getSize returns the computed size. Centring subtracts half
		// the shell size from half the area: 1920 by 1040 bounds and a 520 by 140 shell give (960
		// - 260, 520 - 70) = (700, 450).
		sShell.setLocation(new Point((winSize.width / 2) - (sShell.getSize().x / 2),
				(winSize.height / 2) - (sShell.getSize().y / 2)));
		sShell.open();

		// Loop para mantener la ventana abierta
		try {
			Display display = parent.getDisplay();
			// The loop keeps createSShell from returning until the shell is disposed by the accept
			// listener or closed by the user. A NoSuchMethodError raised inside it is caught and
			// the method just returns.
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
		Composite compositeCampos = new Composite(sShell, SWT.NONE);

		// Configurar layout data
		GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		// A widthHint of 500 sets the width the composite asks for when the shell is packed, which
		// leaves room for the path field.
		gridData.widthHint = 500;
		compositeCampos.setLayoutData(gridData);

		// Configurar GridLayout
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		gridLayout.verticalSpacing = 7;
		gridLayout.horizontalSpacing = 20;
		compositeCampos.setLayout(gridLayout);

		// --------------------------------
		// 2.- Componerlo
		// --------------------------------
		// 2.1- Campo imagen cabecera
		fileEditor = new FileFieldEditor("cabeceraPDF", LanguageResource.getLanguage().getString("preferencias.pdf.imagen_cabecera"), compositeCampos);
		// The patterns form one semicolon-separated entry, so the file dialog offers a single
		// filter matching all four image types.
		fileEditor.setFileExtensions(new String[] {"*.png;*.jpg;*.gif;*.bmp"});
		// isBlank treats null, empty and whitespace-only paths alike, so any of them falls back to
		// the relative default path under resources/images. Accepting without changes then stores
		// that default on the emitter.
		if (StringUtils.isBlank(emisor.getImagenCabeceraPath())) {
			fileEditor.setStringValue(DEFAULT_IMAGE_PATH);
		}
		else {
			fileEditor.setStringValue(emisor.getImagenCabeceraPath());
		}
	}
	
	private void createCompositeBotones() {
		// Composite contenedor
		Composite compositeBotones = new Composite(sShell, SWT.NONE);

		// Configurar layout data
		GridData gridDataBotones = new GridData();
		gridDataBotones.horizontalAlignment = GridData.CENTER;
		gridDataBotones.horizontalSpan = 2;
		compositeBotones.setLayoutData(gridDataBotones);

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
		bottonAceptar.addSelectionListener(new BotonAceptarListener());
		
		// 2.- Botón cancelar
		bottonCancelar = new Button(compositeBotones, SWT.NONE);
		bottonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
		bottonCancelar.setImage(new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG));
		bottonCancelar.addSelectionListener(new BotonCancelarListener());
	}
	
	/**
	 * Returns false after showing an info dialog when the path is blank, which keeps the window
	 * open. Only blankness is checked, not whether the file exists or is an image.
	 */
	private boolean validarDatos() {
		// Validacion campos obligatorios
		if (StringUtils.isBlank(fileEditor.getStringValue())) {
			InfoDialog infoDialog = new InfoDialog(sShell);
			infoDialog.open(LanguageResource.getLanguage().getString("sociedades.cabeceraPDF.fileObligatorio"));
			return false;
		}
		
		// Validación superada
		return true;
	}

	
	// -----------------------
	// Listeners
	// -----------------------
	final class BotonAceptarListener implements SelectionListener {
		// -----------------------
		// Methods
		// -----------------------
		@Override
		public void widgetSelected(SelectionEvent event) {
			// The emitter is changed and saved only after validation passes. The path is stored
			// exactly as typed or chosen, whether relative or absolute.
			if (validarDatos()) {
				// 1.- Actualizar el campo correspondiente
				emisor.setImagenCabeceraPath(fileEditor.getStringValue());

				// 2.- Guardar el emisor
				EmisorHelper.save(emisor);
				
				// 3.- Log info
				String m = MessageFormat.format(LanguageResource.getLanguage().getString("info.update_element"), EmisorHelper.getDescripcion(emisor));
				LoggingDesktopController.printInfo(m);
				LOGGER.info(m);

				// 4.- Cerrar ventana
				try {
					// Disposing the shell ends the loop in createSShell and hands control back to
					// its caller after the emitter has been saved.
					sShell.dispose();
				}
				catch (NoSuchMethodError noSuchMethodError) { }
			}
		}
	
		@Override
		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}
}
