/*
 * Closes the window of the clicked button by disposing the button's shell; default selection does
 * the same as a normal click.
 */
package net.syrador.desktop.gui.secciones.global.eventos;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Shell;

/**
 * Listener para destruir una ventana.
 */
public class BotonCancelarListener implements SelectionListener {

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
			// Precondition: the listener must be registered on a Button, otherwise this cast
			// throws ClassCastException.
			Button button = (Button) e.widget;
			Shell shell = button.getShell();
			shell.dispose();
		} catch (NoSuchMethodError error) {
			// Se ignora
		}

	}

}
