/*
 * Asks the user whether to continue in a modal window and returns the answer as a boolean.
 * open(String) builds its own shell under the parent shell, shows the message above Continue and
 * Cancel buttons, and runs the event loop until the shell is disposed. The Continue listener sets
 * result to true before disposing. Cancel and the title-bar close only dispose, so result stays
 * false.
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

public class ContinueDialog extends Dialog {

	private Shell sShell = null;

	private Button bottonAceptar = null;
	private Button bottonCancelar = null;
	
	/**
	 * Only the Continue listener writes this field. open returns whatever it holds once the shell
	 * is gone.
	 */
	private boolean result = false;
	
	public ContinueDialog(Shell parent) {
		super(parent);
	}

	/**
	 * Builds the window itself instead of going through the inherited open(), and blocks on the
	 * display thread until the window is closed.
	 */
	public boolean open(String mensaje) {
		Shell parent = getParentShell();

		sShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		sShell.setImage(new Image(sShell.getDisplay(), ImagesResource.LOGO_ICON));
		sShell.setText(LanguageResource.getLanguage().getString("alert.dialog.title"));
		GridLayout shellGridLayout  = new GridLayout();	
		shellGridLayout.numColumns =  1;
		shellGridLayout.verticalSpacing = 15;
		shellGridLayout.marginTop = 15;
		sShell.setLayout(shellGridLayout);		
		
		Label textoLabel = new Label(sShell, SWT.WRAP);
		textoLabel.setText(mensaje);
		GridData gdTexto = new GridData();		
		// The 600-pixel width hint makes the wrapping label break long messages over several lines
		// instead of widening the window.
		gdTexto.widthHint = 600;		
		textoLabel.setLayoutData(gdTexto);

		Composite ButtonsComposite = new Composite(sShell, SWT.NONE);
		ButtonsComposite.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
		GridLayout compositeGridLayout = new GridLayout();
		compositeGridLayout.numColumns = 2;
		compositeGridLayout.horizontalSpacing = 50;
		ButtonsComposite.setLayout(compositeGridLayout);
		
		bottonAceptar = new Button(ButtonsComposite, SWT.NONE);
		bottonAceptar.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
		bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.continuar"));		
		bottonAceptar.setImage(new Image(sShell.getDisplay(), ImagesResource.ACEPTAR_IMG));
		bottonAceptar.addSelectionListener(new BotonAceptarListener());
		
		bottonCancelar = new Button(ButtonsComposite, SWT.NONE);
		bottonCancelar.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
		bottonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));		
		bottonCancelar.setImage(new Image(sShell.getDisplay(), ImagesResource.CANCELAR_IMG));
		bottonCancelar.addSelectionListener(new BotonCancelarListener());
		// pack sizes the shell to fit the label and buttons, so no fixed size is needed.
		sShell.pack();
		
		sShell.open();
		
		try {
			// A NoSuchMethodError during dispatch ends the wait without a message, and the current
			// result is returned.
			Display display = parent.getDisplay();
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch()) display.sleep();
			}
		} catch (NoSuchMethodError e) {
			// ignored
		}
		
		return result;
	}

	class BotonAceptarListener implements SelectionListener {

		public void widgetSelected(SelectionEvent arg0) {
			// Set before dispose, so the value is in place when the loop in open ends.
			result = true;
			try {
				sShell.dispose();
			} catch (NoSuchMethodError e) {
				// ignored
			}
		}
		public void widgetDefaultSelected(SelectionEvent arg0) {
			this.widgetSelected(arg0);				
		}

	}

	class BotonCancelarListener implements SelectionListener {
		
		/**
		 * Disposes without touching result, so open reports false.
		 */
		public void widgetSelected(SelectionEvent arg0) {
			try {
				sShell.dispose();
			} catch (NoSuchMethodError e) {
				// ignored
			}
		}
		public void widgetDefaultSelected(SelectionEvent arg0) {
			this.widgetSelected(arg0);				
		}
	}

}
