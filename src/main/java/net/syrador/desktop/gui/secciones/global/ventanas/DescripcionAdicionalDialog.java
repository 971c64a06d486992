/*
 * Opens a modal multi-line editor for an extra description and returns the edited text.
 * createSShell stores the incoming value in descripcion, shows it in a 2500-character text box,
 * and pumps events until the shell is disposed. The Aceptar listener either refuses the text with
 * an InfoDialog or stores it and disposes the shell. Its refusal rule depends on the static issuer
 * and version fields of CrearFacturaWindow, with the version compared to "3.2.2".
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.CrearFacturaWindow;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;

import org.apache.commons.lang3.BooleanUtils;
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
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class DescripcionAdicionalDialog extends Dialog {

	private Shell sShell = null;

	private Text text = null;

	/**
	 * Returned by createSShell. It holds the caller's value until an accepted Aceptar replaces it,
	 * so a cancelled edit returns the original, even when that is null.
	 */
	private String descripcion = "";

	private Button bottonAceptar = null;

	private Button bottonCancelar = null;

	public DescripcionAdicionalDialog(Shell parent) {
		super(parent);
	}

	/**
	 * Blocks inside its own event loop until the shell is gone, so it must be called on the
	 * display thread.
	 */
	public String createSShell(String descripcion) {

		Shell parent = this.getParent();
		GridLayout gridLayout = new GridLayout();
		GridData gridData = new GridData();

		sShell = new Shell(SWT.DIALOG_TRIM | SWT.ON_TOP
				| SWT.APPLICATION_MODAL);
		sShell.setLayout(gridLayout);

		sShell.setLayoutData(gridData);

		this.descripcion = descripcion;

		text = new Text(sShell, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL
				| SWT.MULTI);
		text.setLayoutData(new GridData(GridData.FILL_BOTH));
		text.setTextLimit(2500);
		// Null is shown as an empty box, while descripcion keeps the null.
		text.setText(descripcion == null ? "" : descripcion);

		createCompositeBotones();

		Display display = parent.getDisplay();

		sShell.setLocation(100, 100);
		sShell.setSize(400, 200);

		sShell.setImage(new Image(display, ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString(
				"descripcionDialog.title"));

		sShell.open();

		// A NoSuchMethodError while dispatching stops the loop quietly, and the current
		// descripcion is returned.
		try {
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch())
					display.sleep();
			}
		} catch (NoSuchMethodError e) {
			// ignored
		}

		return this.descripcion;
	}

	private void createCompositeBotones() {
		Composite compositeBotones = new Composite(sShell, SWT.NONE);
		GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.CENTER;
		gridData.horizontalSpan = 2;
		compositeBotones.setLayoutData(gridData);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.horizontalSpacing = 0;
		compositeBotones.setLayout(gridLayout);

		bottonAceptar = new Button(compositeBotones, SWT.NONE);
		bottonAceptar.setText(LanguageResource.getLanguage().getString(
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

		public void widgetSelected(SelectionEvent arg0) {
			Pattern pattern = Pattern
					.compile("TBAI-([^-\\s]{9}-[^-\\s]{6}-[^-\\s]{13}-[^-\\s]{3})");
			Matcher matcher = pattern.matcher(text.getText());
			// Refuses only when all four tests hold. The selected issuer's flag must be true, with
			// null counting as false; the version text must equal "3.2.2" exactly; and the pattern
			// must be found. mostrarEmisorComposite and its selected issuer must not be null,
			// because they are dereferenced first.
			if (BooleanUtils.isTrue(CrearFacturaWindow.mostrarEmisorComposite
					.getSelectedEmisor().getTicketBai())
					&& CrearFacturaWindow.textVersionSyrador.getText() != null
					&& CrearFacturaWindow.textVersionSyrador.getText().equals(
							"3.2.2") && matcher.find()) {
				// The dialog stays open and descripcion is unchanged, so the user can edit and
				// retry.
				InfoDialog infoDialog = new InfoDialog(sShell);
				infoDialog.open(LanguageResource.getLanguage().getString(
						"ticketbai.validation.descripcion"));
			} else {
				// Stored before dispose, because disposal ends the loop in createSShell, which
				// returns this field.
				descripcion = text.getText();
				try {
					sShell.dispose();
				} catch (NoSuchMethodError e) {
					// ignored
				}
			}
		}

		public void widgetDefaultSelected(SelectionEvent arg0) {
			this.widgetSelected(arg0);
		}

	}

}
