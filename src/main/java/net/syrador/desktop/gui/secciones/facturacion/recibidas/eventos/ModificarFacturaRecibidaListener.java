/*
 * Opens RecibirFacturaWindow on the invoice selected in the table and reloads the table once
 * createSShell returns.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.eventos;

import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.RecibirFacturaWindow;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.TablaFacturasRecibidas;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

public class ModificarFacturaRecibidaListener implements SelectionListener {

	private TablaFacturasRecibidas tablaRecibidas = null;
	
	public ModificarFacturaRecibidaListener(TablaFacturasRecibidas t) {
		this.tablaRecibidas = t;
	}
	
	@Override
	public void widgetDefaultSelected(SelectionEvent arg0) {
		this.widgetSelected(arg0);
	}

	@Override
	public void widgetSelected(SelectionEvent arg0) {
		// There is no selection check here; whatever getSelectedRecibida returns, including null,
		// is handed straight to the window.
		RecibirFacturaWindow recibirFacturaWindow = new RecibirFacturaWindow(this.tablaRecibidas.getShell(), this.tablaRecibidas.getSelectedRecibida());
		recibirFacturaWindow.createSShell();
		this.tablaRecibidas.refrescarContenido();
	}

}
