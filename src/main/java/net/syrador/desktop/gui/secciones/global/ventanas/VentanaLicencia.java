/*
 * Shows the license text from the language resources in a resizable modal window, with a scrolling
 * read-only text box and a back button. It blocks in its own event loop until the window is
 * disposed.
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Ventana con el texto de la licencia de la aplicación ("about.licencia").
 */
public class VentanaLicencia extends Dialog {

	private Shell sShell = null;
	private Text textLicencia = null;
	private Button buttonClose = null;

	public VentanaLicencia(Shell parent) {
		super(parent);
	}

	/**
	 * Muestra la ventana y espera a que se cierre. Devuelve siempre 0.
	 */
	public int open() {
		Shell parent = this.getParentShell();
		// RESIZE lets the user enlarge the window, and with the FILL_BOTH layout data below, the
		// text box grows with it.
		sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.RESIZE | SWT.APPLICATION_MODAL);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString("submenu.licencia"));
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		gridLayout.verticalSpacing = 10;
		gridLayout.marginTop = 10;
		sShell.setLayout(gridLayout);

		// READ_ONLY lets the text be selected and copied but not edited. V_SCROLL lets a license
		// longer than the box be scrolled.
		textLicencia = new Text(sShell, SWT.MULTI | SWT.WRAP | SWT.READ_ONLY | SWT.BORDER | SWT.V_SCROLL);
		textLicencia.setText(LanguageResource.getLanguage().getString("about.licencia"));
		textLicencia.setBackground(sShell.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		GridData gdTexto = new GridData(GridData.FILL_BOTH);
		// These hints set the initial size that pack computes; past that, the box grows only when
		// the window is resized.
		gdTexto.widthHint = 560;
		gdTexto.heightHint = 320;
		textLicencia.setLayoutData(gdTexto);

		buttonClose = new Button(sShell, SWT.NONE);
		buttonClose.setText(LanguageResource.getLanguage().getString("general.boton.volver"));
		buttonClose.setImage(new Image(sShell.getDisplay(), ImagesResource.VOLVER_IMG));
		buttonClose.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
		buttonClose.addSelectionListener(new BotonCancelarListener());

		sShell.pack();
		sShell.open();
		try {
			Display display = parent.getDisplay();
			// Returns only after sShell has been disposed, for instance by the window's close box.
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch())
					display.sleep();
			}
		} catch (NoSuchMethodError e) {
		}
		return 0;
	}

}
