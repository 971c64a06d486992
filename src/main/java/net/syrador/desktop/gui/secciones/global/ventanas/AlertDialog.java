/*
 * Asks the user to confirm a message: it opens a modal shell with a warning icon, the wrapped text
 * and Accept/Cancel buttons. It blocks in its own event loop and then returns the user's answer.
 * The two button listeners share the result and sShell fields: Accept sets result to true before
 * it disposes the shell. Cancel and the window's close box only dispose it, so they leave result
 * at false.
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Aviso con confirmación (Aceptar / Cancelar) sobre una shell SWT modal.
 */
public class AlertDialog extends Dialog {

	private Shell sShell = null;

	private Button bottonAceptar = null;
	private Button bottonCancelar = null;

	/**
	 * Solo pasa a true con Aceptar; cerrar la ventana cuenta como Cancelar.
	 */
	private boolean result = false;

	public AlertDialog(Shell parent) {
		super(parent);
	}

	/**
	 * Muestra el aviso y espera a que se cierre. Devuelve true solo si se pulsa Aceptar.
	 */
	public boolean open(String mensaje) {
		// The parent comes from JFace's getParentShell, and its display runs the event loop below.
		Shell parent = getParentShell();

		// A separate modal SWT shell is built here instead of JFace's own dialog area.
		sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString("alert.dialog.title"));
		GridLayout shellGridLayout = new GridLayout();
		shellGridLayout.numColumns = 2;
		shellGridLayout.verticalSpacing = 15;
		shellGridLayout.horizontalSpacing = 15;
		shellGridLayout.marginTop = 15;
		shellGridLayout.marginWidth = 15;
		sShell.setLayout(shellGridLayout);

		Label imagenLabel = new Label(sShell, SWT.NONE);
		imagenLabel.setImage(new Image(sShell.getDisplay(), ImagesResource.EXCLAMATION_IMG));
		// The icon stays at the top of its cell, so long wrapped text does not push it down to the
		// middle.
		imagenLabel.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING));

		Label textoLabel = new Label(sShell, SWT.WRAP);
		textoLabel.setText(mensaje);
		GridData gdTexto = new GridData();
		// Los mensajes largos se parten a 500 píxeles en vez de ensanchar el diálogo.
		gdTexto.widthHint = 500;
		textoLabel.setLayoutData(gdTexto);

		Composite botonesComposite = new Composite(sShell, SWT.NONE);
		// The button row spans both columns and is centred under the icon and the text.
		GridData gdBotones = new GridData(GridData.HORIZONTAL_ALIGN_CENTER);
		gdBotones.horizontalSpan = 2;
		botonesComposite.setLayoutData(gdBotones);
		GridLayout compositeGridLayout = new GridLayout();
		compositeGridLayout.numColumns = 2;
		compositeGridLayout.horizontalSpacing = 50;
		botonesComposite.setLayout(compositeGridLayout);

		bottonAceptar = new Button(botonesComposite, SWT.NONE);
		bottonAceptar.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
		bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
		bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
		bottonAceptar.addSelectionListener(new BotonAceptarListener());

		bottonCancelar = new Button(botonesComposite, SWT.NONE);
		bottonCancelar.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
		bottonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
		bottonCancelar.setImage(new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG));
		bottonCancelar.addSelectionListener(new BotonCancelarListener());

		// Cancel is the default button, so pressing Enter declines rather than confirms.
		sShell.setDefaultButton(bottonCancelar);
		sShell.pack();
		sShell.open();

		// Waits until a button or the close box disposes the shell, and only then returns to the
		// caller.
		try {
			Display display = parent.getDisplay();
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch()) display.sleep();
			}
		} catch (NoSuchMethodError e) {
			// ignored
		}

		// True only when Accept was pressed while this dialog was open.
		return result;
	}

	class BotonAceptarListener implements SelectionListener {

		public void widgetSelected(SelectionEvent arg0) {
			// The result is set before dispose, because dispose ends the loop in open and open
			// then returns it.
			result = true;
			sShell.dispose();
		}

		public void widgetDefaultSelected(SelectionEvent arg0) {
			this.widgetSelected(arg0);
		}
	}

	class BotonCancelarListener implements SelectionListener {

		public void widgetSelected(SelectionEvent arg0) {
			// Closes without touching result, so open returns false.
			sShell.dispose();
		}

		public void widgetDefaultSelected(SelectionEvent arg0) {
			this.widgetSelected(arg0);
		}
	}

}
