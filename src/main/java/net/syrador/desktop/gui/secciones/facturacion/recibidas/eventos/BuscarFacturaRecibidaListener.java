/*
 * Opens the search window for received invoices, handing it the table, a label and a mode number,
 * all stored unchanged from the constructor.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.eventos;

import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.BuscarFacturaRecibidaWindow;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.TablaFacturasRecibidas;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Label;

public class BuscarFacturaRecibidaListener implements SelectionListener {

	private TablaFacturasRecibidas tablaFacturasRecibidas = null;
	private Label labelBusqueda = null;
	/**
	 * Passed through as is; this class never reads or checks its value.
	 */
	private int modo = 0; 
	
	public BuscarFacturaRecibidaListener(TablaFacturasRecibidas t, Label l, int m) {
		this.tablaFacturasRecibidas = t;
		this.labelBusqueda = l;
		this.modo = m;
	}
	
	@Override
	public void widgetSelected(SelectionEvent arg0) {
		BuscarFacturaRecibidaWindow buscarFacturaRecibidaWindow = new BuscarFacturaRecibidaWindow(this.tablaFacturasRecibidas.getShell(), this.tablaFacturasRecibidas, this.labelBusqueda, this.modo);
		buscarFacturaRecibidaWindow.createSShell();
	}

	/**
	 * A default selection is handled exactly like a normal selection.
	 */
	@Override
	public void widgetDefaultSelected(SelectionEvent arg0) {
		widgetSelected(arg0);
	}

}
