/*
 * Closes the shell given at construction when its button is selected or default-selected.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Shell;

/**
 * 
 * Cerrar las ventanas
 *
 *
 */
class ButtonCloseListener implements SelectionListener {
	/**
	 * Ventana
	 */	
	private Shell sShell = null;
	
	/**
	 * Constructor con la ventana
	 * 
	 * @param shell
	 */
	public ButtonCloseListener(Shell shell) {
		sShell = shell;
	}	

	@Override
	public void widgetDefaultSelected(SelectionEvent selectionEvent) {
		widgetSelected(selectionEvent);
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		// A NoSuchMethodError from dispose is caught and ignored, so the handler ends without
		// effect.
		try{
			sShell.dispose();
		}
		catch(NoSuchMethodError e) {}
	}		
}
