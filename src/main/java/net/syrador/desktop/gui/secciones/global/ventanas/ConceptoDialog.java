/*
 * Opens a modal multi-line editor for a text value and returns the edited text to the caller.
 * createSShell stores the given value in concepto, fills the text box with it, and runs SWT events
 * until the shell is disposed, then returns concepto. Only the inner Aceptar listener overwrites
 * concepto and closes the shell, and first it checks the text against a code pattern and the
 * static state of CrearFacturaWindow.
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

public class ConceptoDialog extends Dialog {

	private Shell sShell = null;

	private Text text = null;

	/**
	 * Value returned by createSShell. It starts as the caller's value, so if the shell closes
	 * without an accepted Aceptar, that value comes back unchanged, null included.
	 */
	private String concepto = "";

	private Button bottonAceptar = null;

	private Button bottonCancelar = null;

	public ConceptoDialog(Shell parent) {
		super(parent);
	}

	/**
	 * Runs its own event loop and returns only after the shell is disposed, so it must be called
	 * on the display thread.
	 */
	public String createSShell(String concepto) {

		Shell parent = this.getParent();
		GridLayout gridLayout = new GridLayout();
		GridData gridData = new GridData();

		sShell = new Shell(SWT.DIALOG_TRIM | SWT.ON_TOP
				| SWT.APPLICATION_MODAL);
		sShell.setLayout(gridLayout);

		sShell.setLayoutData(gridData);

		this.concepto = concepto;

		text = new Text(sShell, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL
				| SWT.MULTI);
		text.setLayoutData(new GridData(GridData.FILL_BOTH));
		text.setTextLimit(2500);
		// A null input shows as an empty box, but concepto stays null until Aceptar stores the
		// text.
		text.setText(concepto == null ? "" : concepto);

		createCompositeBotones();

		Display display = parent.getDisplay();

		sShell.setLocation(100, 100);
		sShell.setSize(400, 200);

		sShell.setImage(new Image(display, ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString(
				"conceptoDialog.title"));

		sShell.open();

		// A NoSuchMethodError thrown while dispatching ends the loop without a message, and the
		// current concepto is returned.
		try {
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch())
					display.sleep();
			}
		} catch (NoSuchMethodError e) {
			// ignored
		}

		return this.concepto;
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
		bottonAceptar.addSelectionListener(new ConceptoDialog.BotonAceptarListener());

		bottonCancelar = new Button(compositeBotones, SWT.NONE);
		bottonCancelar.setText(LanguageResource.getLanguage().getString(
				"boton.cancelar"));
		bottonCancelar.setImage(new Image(sShell.getDisplay(),
				ImagesResource.CANCELAR_IMG));
		bottonCancelar.addSelectionListener(new BotonCancelarListener());
	}

	/**
	 * Aceptar is refused when the text holds a TicketBAI-like code, the selected issuer has
	 * TicketBai set, and the Syrador version field reads exactly "3.2".
	 */
	class BotonAceptarListener implements SelectionListener {

		public void widgetSelected(SelectionEvent arg0) {
			String unprocessedText = text.getText();
			// Matches "TBAI-" followed by four hyphen-joined groups of 9, 6, 13 and 3 characters,
			// none holding a hyphen or whitespace. find() searches anywhere, so "x
			// TBAI-AAAAAAAAA-BBBBBB-CCCCCCCCCCCCC-DDD y" matches, while a first group of 8
			// characters does not.
			Pattern pattern = Pattern
					.compile("TBAI-([^-\\s]{9}-[^-\\s]{6}-[^-\\s]{13}-[^-\\s]{3})");
			Matcher matcher = pattern.matcher(unprocessedText);
			// mostrarEmisorComposite must be set and have a selected issuer, because its
			// getTicketBai() is read first. A null flag counts as false, and the && chain then
			// skips the remaining tests.
			if (BooleanUtils.isTrue(CrearFacturaWindow.mostrarEmisorComposite
					.getSelectedEmisor().getTicketBai())
					&& CrearFacturaWindow.textVersionSyrador.getText() != null
					&& CrearFacturaWindow.textVersionSyrador.getText().equals(
							"3.2") && matcher.find()) {
				// The notice only informs the user: concepto is untouched and the editor stays
				// open.
				InfoDialog infoDialog = new InfoDialog(sShell);
				infoDialog.open(LanguageResource.getLanguage().getString(
						"ticketbai.validation.descripcion"));
			} else {
				// Stored before dispose, because disposal ends the loop in createSShell, which
				// then returns this field.
				concepto = unprocessedText;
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
