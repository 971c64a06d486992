/*
 * Selection listener built over an invoice line; the constructor keeps no reference to the line,
 * and both handlers return without acting.
 */
package net.syrador.desktop.gui.secciones.facturacion.global.eventos;

import net.syrador.persistent.model.hbm.LineaFactura;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**
 * Listeners para la eliminación de albarán
 * 
 */
public class RemoveAlbaranListener implements SelectionListener {

	public RemoveAlbaranListener(LineaFactura linea) {
	}
  
	public void widgetDefaultSelected(SelectionEvent event) {
		widgetSelected(event);
	}

	public void widgetSelected(SelectionEvent event) {
	}
}
