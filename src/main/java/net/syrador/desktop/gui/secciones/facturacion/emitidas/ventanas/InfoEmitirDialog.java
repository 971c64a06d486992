/*
 * Shows a modal notice before invoices are issued and blocks the caller until the notice is
 * closed. open builds the shell and its widgets, then runs its own event loop until the shell is
 * disposed. The only way out besides closing the window is the accept button's listener, which may
 * store the preference and then disposes the shell, ending the loop. The shell and checkbox are
 * fields so that open and the inner listener share them.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Date;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.ResourceHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Aviso previo a la emisión: la fecha con la que se emiten las facturas y, si el emisor está en
 * TicketBAI, que se enviarán a la hacienda foral. Con "no mostrar más" se guarda la preferencia
 * "mostrar.emision" a false.
 */
public class InfoEmitirDialog extends Dialog {

	/**
	 * Used only to record a failure to save preferences.
	 */
	private static final Logger LOGGER = LogManager.getLogger(InfoEmitirDialog.class);

	/**
	 * Created anew on every open call and disposed by the accept listener; the event loop watches
	 * it.
	 */
	private Shell sShell = null;
	private Button checkNoMostrar = null;
	private Button bottonAceptar = null;

	public InfoEmitirDialog(Shell parent) {
		super(parent);
	}

	/**
	 * Muestra el aviso y espera a que se cierre. Devuelve siempre true.
	 */
	public boolean open(Date fecha, boolean ticketBai) {
		Shell parent = getParentShell();

		// Application modal, so the rest of the application ignores input until the notice is
		// closed.
		sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString("info.dialog.title"));
		GridLayout shellGridLayout = new GridLayout();
		shellGridLayout.numColumns = 1;
		shellGridLayout.verticalSpacing = 15;
		shellGridLayout.marginWidth = 15;
		shellGridLayout.marginTop = 15;
		sShell.setLayout(shellGridLayout);

		// The date is formatted with the short formatter and placed into the localized template.
		String mensaje = MessageFormat.format(LanguageResource.getLanguage().getString("info.emitir.fecha"),
				LanguageResource.getShortFormater().format(fecha));
		// The TicketBAI note goes below the date message, separated by a blank line.
		if (ticketBai) {
			mensaje = mensaje + "\n\n" + LanguageResource.getLanguage().getString("info.emitir.ticketBai");
		}

		Label textoLabel = new Label(sShell, SWT.WRAP);
		textoLabel.setText(mensaje);
		GridData gdTexto = new GridData();
		// The width hint caps the label at 600 pixels so that SWT.WRAP breaks long text into
		// lines.
		gdTexto.widthHint = 600;
		textoLabel.setLayoutData(gdTexto);

		checkNoMostrar = new Button(sShell, SWT.CHECK);
		checkNoMostrar.setText(LanguageResource.getLanguage().getString("bienvenida_novedades.noMostrarMasCheck"));
		checkNoMostrar.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));

		bottonAceptar = new Button(sShell, SWT.NONE);
		bottonAceptar.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
		bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
		bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
		bottonAceptar.addSelectionListener(new BotonAceptarListener());

		// Pressing Enter activates the accept button, so the listener runs the same way as on a
		// click.
		sShell.setDefaultButton(bottonAceptar);
		sShell.pack();
		sShell.open();

		// Local event loop: control returns only once the shell has been disposed.
		try {
			Display display = parent.getDisplay();
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch()) display.sleep();
			}
		} catch (NoSuchMethodError e) {
		}

		// The result never depends on what the user chose.
		return true;
	}

	/**
	 * Inner class so it can read checkNoMostrar and dispose sShell from the enclosing dialog.
	 */
	class BotonAceptarListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {
			// The preference is written only when the box is ticked; leaving it unticked changes
			// nothing stored.
			if (checkNoMostrar.getSelection()) {
				ResourceHelper.getPreferences().setValue("mostrar.emision", "false");
				try {
					ResourceHelper.getPreferences().save();
				} catch (IOException e) {
					LOGGER.error("Error guardando las preferencias: ", e);
				}
			}
			// Disposal happens even if saving failed, so the dialog always closes.
			sShell.dispose();
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}

}
