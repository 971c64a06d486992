/*
 * Shows a modal dialog that lists the given messages as rendered markdown lines above a single
 * accept button. The dialog blocks the caller by running its own event loop. open builds the shell
 * into the shared field, and AcceptButtonListener later disposes that same shell. The disposal
 * ends the loop, so open returns only after the dialog is gone.
 */
package net.syrador.desktop.gui.notification;

import java.util.List;

import net.syrador.desktop.gui.application.ImagesResource;
import net.syrador.desktop.gui.application.LanguageResource;
import net.syrador.desktop.gui.utils.ProSwtUtils;
import net.syrador.desktop.gui.utils.TextHtml;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class UpdateRequirementsNotification extends Dialog {

	/**
	 * Set by open and disposed by AcceptButtonListener, so open must run before the button can
	 * fire.
	 */
	private Shell shell = null;

	private Button acceptButton = null;

	private static final int HEIGHT = 225;
	private static final int WIDTH = 850;

	public UpdateRequirementsNotification(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * Always returns true, whether the accept button or the window trim closed the dialog. An
	 * empty list still shows the dialog with an empty text area.
	 */
	public boolean open(List<String> messages){
		Shell parent = this.getParentShell();
		Display display = parent.getDisplay();
		shell=new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shell.setImage(new Image(shell.getDisplay(), ImagesResource.LOGO_ICON));
		shell.setText(LanguageResource.getLanguage().getString("info.dialog.title"));

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		gridLayout.marginTop = 15;

		shell.setLayout(gridLayout);
		
		
		TextHtml text = new TextHtml (shell, SWT.NO_FOCUS | SWT.WRAP | SWT.READ_ONLY);
		// The text area uses the same 850 width as the shell, with a fixed height of 80.
		text.setSize(WIDTH, 80);
		text.setStyle("background", ProSwtUtils.getCurrentBackgroundHTML(parent));
        
		text.setStyle("font-family", "Segoe UI");
		text.setStyle("font-size", "80%");
		text.setStyle("margin", "0");
		text.setStyle("padding", "0");
		
		// Each message is appended as markdown and followed by a line break, so two messages give
		// two separate lines.
		messages.forEach(message -> {
			text.addMarkdown(message);
			text.newLine();
		});
		// draw runs once, after every message has been appended.
		text.draw();
		

		
		acceptButton = new Button(shell, SWT.NONE);
		acceptButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
		acceptButton.setText(LanguageResource.getLanguage().getString("boton.aceptar"));
		acceptButton.setImage(new Image(shell.getDisplay(), ImagesResource.ACEPTAR_IMG));
		acceptButton.addSelectionListener(new AcceptButtonListener());

		
		// The shell gets a fixed 850x225 size instead of being packed to its content.
		shell.setSize(WIDTH, HEIGHT);
		shell.open();
		shell.layout();
		try {

			// A nested event loop that keeps the dialog modal for the caller until the shell is
			// disposed.
			while (!shell.isDisposed()) {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			}

		} catch (NoSuchMethodError e) {
		}

		return true;
	}




	class AcceptButtonListener implements SelectionListener {

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}

		@Override
		public void widgetSelected(SelectionEvent e) {
			// Disposing the shell ends the loop in open.
			shell.dispose();
		}
	}

	



}
