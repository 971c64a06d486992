/*
 * Asks how to send a Factura, by e-mail or by web service, then opens the matching send dialog.
 * open() builds two check boxes (web service checked at start) plus Aceptar and Cancelar buttons,
 * and blocks in an event loop until the shell is disposed. The two check listeners keep exactly
 * one box checked. The Aceptar listener closes this shell, opens the chosen send dialog on the
 * same parent and records success in envioOk, which open() returns after its loop.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;
import net.syrador.persistent.model.hbm.Factura;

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

public class SenderListDialog extends Dialog {

	private Shell sShell = null;
	private Button checkEmail = null;
	private Button checkWS = null;
	private Button bottonAceptar = null;
	private Button bottonCancelar = null;
	private Factura factura = null;
	/**
	 * Becomes true only when a send dialog opened by Aceptar reports success; it stays false if
	 * the dialog is closed any other way.
	 */
	private boolean envioOk = false;

	public SenderListDialog(Shell parent, Factura f) {
		super(parent);
		this.factura = f;
	}

	/**
	 * Muestra el diálogo de selección del medio de envío y espera a que se cierre.
	 * 
	 * @return true si algún envío se realizó correctamente
	 */
	public boolean open() {

		Shell parent = getParent();
		sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL
				| SWT.RESIZE);
		sShell.setImage(new Image(sShell.getDisplay(),
				ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString(
				"senders.title"));

		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 10;
		gridLayout.numColumns = 1;
		gridLayout.verticalSpacing = 10;
		sShell.setLayout(gridLayout);

		Label label = new Label(sShell, SWT.NONE);
		label.setText(LanguageResource.getLanguage().getString(
				"senders.descripcion"));

		checkEmail = new Button(sShell, SWT.CHECK);
		checkEmail.setText(LanguageResource.getLanguage().getString(
				"senders.opcion.email"));
		GridData gd2 = new GridData();
		gd2.horizontalSpan = 2;
		checkEmail.setLayoutData(gd2);
		checkEmail.setSelection(false);
		checkEmail.addSelectionListener(new EmailCheckListener());

		checkWS = new Button(sShell, SWT.CHECK);
		checkWS.setText(LanguageResource.getLanguage().getString(
				"senders.opcion.ws"));
		GridData gd = new GridData();
		gd.horizontalSpan = 2;
		gd.minimumWidth = 600;
		gd.grabExcessHorizontalSpace = true;
		checkWS.setLayoutData(gd);
		// The dialog starts with only the web-service box checked; the check listeners keep
		// exactly one box checked from then on.
		checkWS.setSelection(true);
		checkWS.addSelectionListener(new WSCheckListener());

		createCompositeBotones();

		sShell.pack();
		sShell.open();

		try {
			Display display = parent.getDisplay();
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch())
					display.sleep();
			}
		} catch (NoSuchMethodError ex) {
		}

		return envioOk;
	}

	private void createCompositeBotones() {
		Composite compositeBotones = new Composite(sShell, SWT.NONE);
		GridData gd10 = new GridData();
		gd10.horizontalAlignment = GridData.CENTER;
		gd10.horizontalSpan = 2;
		compositeBotones.setLayoutData(gd10);
		GridLayout gridLayout1 = new GridLayout();
		gridLayout1.numColumns = 2;
		gridLayout1.horizontalSpacing = 30;
		compositeBotones.setLayout(gridLayout1);
		bottonAceptar = new Button(compositeBotones, SWT.NONE);
		bottonAceptar
				.setText(LanguageResource.getLanguage().getString(
						"boton.aceptar"));
		bottonAceptar.setImage(new Image(sShell.getDisplay(),
				ImagesResource.ACEPTAR_IMG));
		bottonAceptar.addSelectionListener(new BotonAceptarListener());
		bottonCancelar = new Button(compositeBotones, SWT.NONE);
		bottonCancelar.setText(LanguageResource.getLanguage().getString(
				"boton.cancelar"));
		bottonCancelar.setImage(new Image(sShell.getDisplay(),
				ImagesResource.CANCELAR_IMG));
		bottonCancelar.addSelectionListener(new BotonCancelarListener());
	}

	class BotonAceptarListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {
			// The parent and both check states are read before dispose, because SWT throws on
			// access to a disposed widget.
			Shell parent = (Shell)sShell.getParent();
			boolean tempWS = checkWS.getSelection();
			boolean tempEmail = checkEmail.getSelection();
			try {
				sShell.dispose();
			} catch (NoSuchMethodError ex) {
			}
			// Because the boxes are exclusive, only one of these branches runs. Each branch sets
			// envioOk on its own, so it becomes true if the dialog that ran reports success.
			if (tempEmail) {
				// This dialog runs its own loop inside the handler. open() only returns after the
				// handler finishes, so envioOk is already set when open() reads it.
				EnviarMailDialog enviarMailDialog = new EnviarMailDialog(
						parent, factura);
				boolean envioEmailOk = enviarMailDialog.open();
				if (envioEmailOk) {
					envioOk = true;
				}
			}
			if (tempWS) {
				EnviarWSDialog enviarWSDialog = new EnviarWSDialog(parent,
						factura);
				boolean envioWSOk = enviarWSDialog.open();
				if (envioWSOk) {
					envioOk = true;
				}
			}
		}

		/**
		 * Default selection is ignored here, unlike the Aceptar buttons in the other dialogs.
		 */
		public void widgetDefaultSelected(SelectionEvent event) {
		}
	}

	class WSCheckListener implements SelectionListener {

		/**
		 * Example: with web service checked and e-mail clear, unchecking web service leaves both
		 * off, so it is checked again and e-mail is cleared. With e-mail checked, checking web
		 * service clears e-mail. Every click ends with only web service checked.
		 */
		public void widgetSelected(SelectionEvent event) {
			if (!checkWS.getSelection() && !checkEmail.getSelection()) {
				// no se puede producir el caso de tener
				// ambos checks desactivados
				checkWS.setSelection(true);
			}
			if (checkWS.getSelection()) {
				checkEmail.setSelection(false);
			} else if (checkEmail.getSelection()) {
				checkWS.setSelection(false);
			}
		}

		public void widgetDefaultSelected(SelectionEvent event) {
		}
	}

	class EmailCheckListener implements SelectionListener {

		/**
		 * Works like the web-service listener: every click on the e-mail box ends with only e-mail
		 * checked.
		 */
		public void widgetSelected(SelectionEvent event) {
			if (!checkEmail.getSelection() && !checkWS.getSelection()) {
				// no se puede producir el caso de tener
				// ambos checks desactivados
				checkEmail.setSelection(true);
			}
			if (checkEmail.getSelection()) {
				checkWS.setSelection(false);
			} else if (checkWS.getSelection()) {
				checkEmail.setSelection(false);
			}
		}

		public void widgetDefaultSelected(SelectionEvent event) {
		}
	}
}
