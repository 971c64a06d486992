/*
 * Shows a modal information dialog for a message and waits until it is closed. open builds the
 * shell, passes the message through toLinkText, and then runs its own event loop until the shell
 * is disposed. EnlaceListener hands the address of a clicked link to WebBrowser.
 * BotonAceptarListener disposes sShell, which ends that loop. The shell is kept in a field because
 * the inner listener classes reach it there.
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.application.WebBrowser;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;

/**
 * Mensaje informativo cuyas direcciones web (http..., https..., www...) se muestran como enlaces
 * que se abren en el navegador del sistema.
 */
public class MessageDialog extends Dialog {

	private static final Pattern URL_PATTERN = Pattern.compile("(https?://|www\\.)[^\\s<>\"]+");

	private Shell sShell = null;

	private Button bottonAceptar = null;

	public MessageDialog(Shell parent) {
		super(parent);
	}

	/**
	 * Muestra el mensaje y espera a que se cierre. Devuelve siempre true.
	 */
	public boolean open(String mensaje) {
		Shell parent = getParentShell();

		// APPLICATION_MODAL blocks input to the application's other windows while the message is
		// open.
		sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString("info.dialog.title"));
		GridLayout shellGridLayout = new GridLayout();
		shellGridLayout.numColumns = 1;
		shellGridLayout.verticalSpacing = 15;
		shellGridLayout.marginTop = 15;
		shellGridLayout.marginWidth = 15;
		sShell.setLayout(shellGridLayout);

		Link texto = new Link(sShell, SWT.WRAP);
		texto.setText(toLinkText(mensaje));
		GridData gdTexto = new GridData();
		// With SWT.WRAP, this width makes long messages wrap at 600 pixels instead of widening the
		// dialog.
		gdTexto.widthHint = 600;
		texto.setLayoutData(gdTexto);
		texto.addSelectionListener(new EnlaceListener());

		bottonAceptar = new Button(sShell, SWT.NONE);
		bottonAceptar.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
		bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
		bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
		bottonAceptar.addSelectionListener(new BotonAceptarListener());

		// Pressing Enter in the dialog selects the Accept button and so closes it.
		sShell.setDefaultButton(bottonAceptar);
		sShell.pack();
		sShell.open();

		try {
			Display display = parent.getDisplay();
			// Blocks the caller and keeps dispatching events until sShell is disposed, either by
			// the Accept button or by the window's close box.
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch()) display.sleep();
			}
		} catch (NoSuchMethodError e) {
			// ignored
		}

		return true;
	}

	/**
	 * Marca del widget Link: cada URL pasa a &lt;a href="url"&gt;url&lt;/a&gt; (sin el punto o signo
	 * final de la frase) y los '&amp;' del texto se duplican para que no se tomen por mnemónicos.
	 */
	private static String toLinkText(String mensaje) {
		if (mensaje == null) {
			return "";
		}
		StringBuilder texto = new StringBuilder();
		Matcher matcher = URL_PATTERN.matcher(mensaje);
		int fin = 0;
		while (matcher.find()) {
			// Adds the text between the previous address and this one, with each '&' doubled.
			texto.append(escapar(mensaje.substring(fin, matcher.start())));
			// Drops trailing periods, commas, semicolons, colons and closing parentheses from the
			// address. For a message that ends in an address followed by a period, the period is
			// left out of the link.
			String url = matcher.group().replaceAll("[.,;:)]+$", "");
			String href = url.startsWith("www.") ? "http://" + url : url;
			texto.append("<a href=\"").append(href).append("\">").append(escapar(url)).append("</a>");
			// fin comes from the trimmed length rather than matcher.end(), so the dropped
			// punctuation is appended later as plain text with the following chunk.
			fin = matcher.start() + url.length();
		}
		texto.append(escapar(mensaje.substring(fin)));
		return texto.toString();
	}

	private static String escapar(String texto) {
		return texto.replace("&", "&&");
	}

	class EnlaceListener implements SelectionListener {

		public void widgetSelected(SelectionEvent event) {
			// event.text holds the href of the clicked link, as built in toLinkText.
			WebBrowser.openDefaultBrowser(event.text);
		}

		public void widgetDefaultSelected(SelectionEvent event) {
			widgetSelected(event);
		}
	}

	class BotonAceptarListener implements SelectionListener {

		public void widgetSelected(SelectionEvent arg0) {
			sShell.dispose();
		}

		public void widgetDefaultSelected(SelectionEvent arg0) {
			this.widgetSelected(arg0);
		}
	}

}
