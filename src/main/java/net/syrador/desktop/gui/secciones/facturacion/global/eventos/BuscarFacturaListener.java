/*
 * Opens a BuscarFacturaWindow on each click and hands it the table, label, button, mode and
 * filters stored at construction. The window is what runs the search and fills those widgets.
 */
package net.syrador.desktop.gui.secciones.facturacion.global.eventos;

import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.BuscarFacturaWindow;
import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Label;

/**
 * Opens the invoice search window over the given table. The window shows the results in the table
 * and the summary in the label itself.
 */
public class BuscarFacturaListener implements SelectionListener {

	private TablaFacturas tablaFacturas = null;
	private Label labelBusqueda = null;
	/**
	 * Hidden by the window after a search; null when the panel has no more-records button.
	 */
	private Button botonMasFacturas = null;
	/**
	 * Keeps the full-search mode unless the mode constructor sets another.
	 */
	private int modo = BuscarFacturaWindow.MODO_COMPLETA;
	/**
	 * Null tipo and estado search every invoice type and state.
	 */
	private Integer tipo = null;
	private Integer estado = null;

	/**
	 * Full search restricted to the tipo and estado of the panel.
	 */
	public BuscarFacturaListener(TablaFacturas t, Label l, Integer tipo, Integer estado, Button botonMasFacturas) {
		this.tablaFacturas = t;
		this.labelBusqueda = l;
		this.tipo = tipo;
		this.estado = estado;
		this.botonMasFacturas = botonMasFacturas;
	}

	/**
	 * Search in the given mode (BuscarFacturaWindow.MODO_*) over every tipo and estado.
	 */
	public BuscarFacturaListener(TablaFacturas t, Label l, int modo) {
		this.tablaFacturas = t;
		this.labelBusqueda = l;
		this.modo = modo;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		// A new window is built on every click, so no search state carries over between clicks.
		BuscarFacturaWindow buscarFacturaWindow = new BuscarFacturaWindow(tablaFacturas.getShell(), tablaFacturas,
				labelBusqueda, botonMasFacturas, modo, tipo, estado);
		buscarFacturaWindow.createSShell();
	}

	@Override
	public void widgetDefaultSelected(SelectionEvent event) {
		widgetSelected(event);
	}
}
