/*
 * Cancel handler that disposes the button's shell and then throws OperationCanceledException, so
 * the cancel reaches the caller as an exception rather than a return; default selection behaves
 * the same.
 */
package net.syrador.desktop.gui.secciones.global.eventos;

import net.syrador.core.exception.OperationCanceledException;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Shell;

/**
 * Listener para cancelar y luego lanzar la excepcion rollback.
 */
public class RollBackCancelButtonListener implements SelectionListener{


	/**
	 * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
	 */
	public void widgetDefaultSelected(SelectionEvent e) {
		widgetSelected(e);
	}

	/**
	 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
	 */
	public void widgetSelected(SelectionEvent e) {
		try {
			Button button = (Button) e.widget;
			Shell shell = button.getShell();
			shell.dispose();
		} catch (NoSuchMethodError error) {
			// Se ignora
		}
		
		// Thrown after the shell is disposed, so the window is already gone whatever the caller
		// does with the exception.
		throw new OperationCanceledException();

	}

}
