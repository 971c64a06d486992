/*
 * Modal editor for a long text: createSShell opens a multi-line Text preloaded with the given
 * value and capped at textLimit characters, then blocks until the shell is disposed. Only the
 * Accept listener copies the edited text back into textoLargo, so any other way of closing returns
 * the value passed in, null included.
 */
package net.syrador.desktop.gui.secciones.global.ventanas;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.secciones.global.eventos.BotonCancelarListener;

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

public class TextoLargoDialog extends Dialog {
	
	private Shell sShell = null;
	private Text text = null;
	private String textoLargo = "";
	
	private Button bottonAceptar = null;
	private Button bottonCancelar = null;

	public TextoLargoDialog(Shell parent) {
		super(parent);
	}

	public String createSShell(String textoLargo, String titulo, int textLimit) {
		Shell parent = getParent();
		GridLayout gridLayout = new GridLayout();

		GridData gridData = new GridData();

		// The shell has no parent; the parent shell is used only to reach its Display.
		sShell = new Shell(SWT.DIALOG_TRIM | SWT.CLOSE | SWT.ON_TOP | SWT.APPLICATION_MODAL);
		sShell.setLayout(gridLayout);
		sShell.setLayoutData(gridData);
		
		this.textoLargo = textoLargo;		
		text = new Text(sShell, SWT.MULTI | SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text.setLayoutData(new GridData(GridData.FILL_BOTH));
		text.setTextLimit(textLimit);
		// A null value shows as empty text, but textoLargo stays null unless Accept is pressed.
		text.setText(textoLargo==null?"":textoLargo);
		
		createCompositeBotones();

		Display display = parent.getDisplay();
		// Fixed position and size are used instead of pack, so the scrollbar handles long content.
		sShell.setLocation(100, 100);
		sShell.setSize(400, 200);
		sShell.setImage(new Image(display, ImagesResource.LOGO_ICON));
		sShell.setText(titulo);

		sShell.open();

		// Blocks here until a listener disposes sShell.
		try {
			while (!sShell.isDisposed()) {
				if (!display.readAndDispatch())
					display.sleep();
			}
		} catch (NoSuchMethodError e) {
		}
		
		return this.textoLargo;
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
		bottonAceptar.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
		bottonAceptar.setImage(new Image(sShell.getDisplay(),
				ImagesResource.ACEPTAR_IMG));
		bottonAceptar.addSelectionListener(new BotonAceptarListener());

		bottonCancelar = new Button(compositeBotones, SWT.NONE);
		bottonCancelar.setText(LanguageResource.getLanguage().getString("boton.cancelar"));
		bottonCancelar.setImage(new Image(sShell.getDisplay(),
				ImagesResource.CANCELAR_IMG));
		bottonCancelar.addSelectionListener(new BotonCancelarListener());
	}

	/**
	 * The text is copied before dispose because the Text widget cannot be read once the shell is
	 * gone.
	 */
	class BotonAceptarListener implements SelectionListener {
		public void widgetSelected(final SelectionEvent event) {
			textoLargo = text.getText();

			try {
				sShell.dispose();
			} catch (NoSuchMethodError e) {
			}
		}

		public void widgetDefaultSelected(final SelectionEvent event) {
			widgetSelected(event);
		}
	}


}
