/*
 * A modal, resizable SWT dialog that edits an emitter's data-protection clause through a checkbox
 * that decides whether the text is included and a multi-line text area that holds it. createSShell
 * builds the fields and then the buttons, centres the window on the screen and runs its own event
 * loop until the shell is disposed, so the call blocks its caller. The text area starts from the
 * emitter's stored text or, when that is blank, from a localized default. Accept validates the
 * input, writes both values back onto the same Emisor passed to the constructor, saves it, logs a
 * message and disposes the shell.
 */
package net.syrador.desktop.gui.secciones.administracion.ventanas;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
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
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ClausulaRGPDWindow extends Dialog {

	private static final Logger LOGGER = LogManager.getLogger(ClausulaRGPDWindow.class);

	private Shell sShell = null;

	private Button checkIncluirTexto = null;
	private Text textoRGPD = null;

	private Button bottonAceptar = null;
	private Button bottonCancelar = null;

	/**
	 * Edited in place: the accept listener writes straight into this object, and the window reads
	 * it without a null check, so a null emisor throws NullPointerException while the fields are
	 * built.
	 */
	private Emisor emisor = null;

	public ClausulaRGPDWindow(Shell parent, Emisor emisor) {
		super(parent);
		this.emisor = emisor;
	}

	/**
	 * Blocks until the shell is disposed, which happens on a successful accept or through the
	 * cancel listener.
	 */
	public void createSShell() {

		Shell parent = this.getParent();
		this.sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL | SWT.RESIZE);
		this.sShell
				.setImage(new org.eclipse.swt.graphics.Image(this.sShell.getDisplay(), ImagesResource.LOGO_ICON));

		// The maximum window bounds leave out areas such as task bars, so centring is done within
		// the usable desktop.
		Rectangle winSize = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();

		this.sShell.setText(LanguageResource.getLanguage().getString("sociedades.clausulaRGPD.titulo_ventana"));
		this.sShell.setLayout(new GridLayout());

		/* CREAR CAMPOS */
		this.createCompositeCampos();

		/* CREAR BOTONES */
		this.createCompositeBotones();

		// Packing must follow the creation of every field and button so the size used for centring
		// includes them.
		this.sShell.pack();
		// For example, with usable bounds of 1920x1040 and a packed shell of 700x500, the window
		// is placed at (610, 270).
		this.sShell.setLocation(new Point(winSize.width / 2 - this.sShell.getSize().x / 2, winSize.height / 2 - this.sShell.getSize().y / 2));
		this.sShell.open();
		// If a NoSuchMethodError is raised while pumping events, the loop ends silently and the
		// method returns, even though the shell may still be open.
		try {
			Display display = parent.getDisplay();
			while (!this.sShell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}
		} catch (java.lang.NoSuchMethodError e) {
			// Se ignora si el metodo no esta disponible
		}
	}

	private void createCompositeCampos() {

		// Lets the fields scroll when the resizable window is made smaller than their packed size.
		ScrolledComposite scrolledComposite = new ScrolledComposite(this.sShell, SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setLayout(new GridLayout());
		scrolledComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setExpandVertical(true);

		Composite compositeCampos = new Composite(scrolledComposite, SWT.NONE);
		scrolledComposite.setContent(compositeCampos);

		GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		compositeCampos.setLayoutData(gridData);

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		gridLayout.verticalSpacing = 7;
		gridLayout.horizontalSpacing = 20;
		compositeCampos.setLayout(gridLayout);

		GridData comunGridData = new GridData();
		comunGridData.horizontalAlignment = GridData.FILL;
		comunGridData.horizontalSpan = 3;
		comunGridData.grabExcessHorizontalSpace = true;
		comunGridData.widthHint = 650;

		this.checkIncluirTexto = new Button(compositeCampos, SWT.CHECK);
		this.checkIncluirTexto.setLayoutData(comunGridData);
		this.checkIncluirTexto.setText(LanguageResource.getLanguage().getString("sociedades.clausulaRGPD.incluirTexto.label"));
		// Boolean.TRUE.equals treats a null flag on the emitter as unchecked rather than failing
		// on unboxing.
		this.checkIncluirTexto.setSelection(Boolean.TRUE.equals(this.emisor.getIncluirTextoRGPD()));

		// An empty label leaves a blank row between the checkbox and the text label.
		new Label(compositeCampos, SWT.NONE);

		Label labelTexto = new Label(compositeCampos, SWT.NONE);
		labelTexto.setText(LanguageResource.getLanguage().getString("sociedades.clausulaRGPD.texto.label"));

		// The text area wraps long lines and scrolls vertically inside its 650x300 hint.
		this.textoRGPD = new Text(compositeCampos, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		GridData textAreaGridData = new GridData();
		textAreaGridData.horizontalAlignment = GridData.FILL;
		textAreaGridData.grabExcessHorizontalSpace = true;
		textAreaGridData.widthHint = 650;
		textAreaGridData.heightHint = 300;
		this.textoRGPD.setLayoutData(textAreaGridData);

		// Fills the text area only; it does not enable or disable any control.
		this.enableFields();

		// The composite is packed first so its preferred size is known, and scrollbars appear once
		// the window is smaller than that size.
		compositeCampos.pack();
		scrolledComposite.setMinSize(compositeCampos.getSize());
	}

	private void createCompositeBotones() {
		// /////////////COMPOSITE BOTONES////////////////////////
		Composite compositeBotones = new Composite(this.sShell, SWT.NONE);
		GridData gd10 = new GridData();
		gd10.horizontalAlignment = GridData.CENTER;
		gd10.horizontalSpan = 2;
		compositeBotones.setLayoutData(gd10);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.horizontalSpacing = 30;
		compositeBotones.setLayout(gridLayout);
		this.bottonAceptar = new Button(compositeBotones, SWT.NONE);
		this.bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
		this.bottonAceptar.setImage(new org.eclipse.swt.graphics.Image(this.sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
		this.bottonAceptar.addSelectionListener(new BotonAceptarListener());
		this.bottonCancelar = new Button(compositeBotones, SWT.NONE);
		this.bottonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
		this.bottonCancelar.setImage(new org.eclipse.swt.graphics.Image(this.sShell.getDisplay(), ImagesResource.CANCELAR_IMG));
		this.bottonCancelar.addSelectionListener(new BotonCancelarListener());
	}

	private void enableFields() {
		// Null, empty and whitespace-only text all count as blank, so an emitter with "   " stored
		// is shown the default text instead.
		if (StringUtils.isNotBlank(this.emisor.getTextoRGPD())) {
			this.textoRGPD.setText(this.emisor.getTextoRGPD());
		} else {
			this.textoRGPD.setText(LanguageResource.getLanguage().getString("sociedades.clausulaRGPD.textoPorDefecto"));
		}
	}

	/**
	 * Input is rejected only when the checkbox is ticked and the text is blank; an unticked
	 * checkbox with empty text is accepted and saved as it is.
	 */
	private boolean validarDatos() {
		if (this.checkIncluirTexto.getSelection() && StringUtils.isBlank(this.textoRGPD.getText())) {
			InfoDialog infoDialog = new InfoDialog(this.sShell);
			infoDialog.open(LanguageResource.getLanguage().getString("sociedades.clausulaRGPD.textObligatorio"));
			return false;
		} else {
			return true;
		}
	}

	final class BotonAceptarListener implements SelectionListener {

		@Override
		public void widgetSelected(SelectionEvent event) {
			if (ClausulaRGPDWindow.this.validarDatos()) {

				// The text is stored whether or not the checkbox is ticked, so accepting a blank
				// emitter unchanged saves the localized default text that enableFields put in the
				// area.
				ClausulaRGPDWindow.this.emisor.setTextoRGPD(ClausulaRGPDWindow.this.textoRGPD.getText());
				ClausulaRGPDWindow.this.emisor.setIncluirTextoRGPD(ClausulaRGPDWindow.this.checkIncluirTexto.getSelection());
				
				// The emitter is saved before the message is built, and
				// EmisorHelper.getDescripcion supplies its description for the message.
				EmisorHelper.save(ClausulaRGPDWindow.this.emisor);
				String m = MessageFormat.format(LanguageResource.getLanguage().getString("info.add_element"), EmisorHelper.getDescripcion(
						ClausulaRGPDWindow.this.emisor));
				LoggingDesktopController.printInfo(m);
				LOGGER.info(m);
				
				try {
					ClausulaRGPDWindow.this.sShell.dispose();
				} catch (NoSuchMethodError e) {
					// Se ignora si el metodo no esta disponible
				}
			}
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent event) {
			// A default selection, such as pressing Enter on the button, goes through the same
			// validation and save.
			this.widgetSelected(event);
		}

	}

}
