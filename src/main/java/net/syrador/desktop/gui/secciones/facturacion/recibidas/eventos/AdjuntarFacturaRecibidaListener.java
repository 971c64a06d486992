/*
 * Lets the user pick any file and turns it into an attachment of a received invoice, then reloads
 * the attachment table. The table supplies the parent shell for both the file dialog and the
 * attachment window. The invoice handed to that window is whatever the constructor stored.
 */
package net.syrador.desktop.gui.secciones.facturacion.recibidas.eventos;

import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.CrearAdjuntoRecibidaWindow;
import net.syrador.desktop.gui.secciones.facturacion.recibidas.ventanas.TablaAdjuntosFacturaRecibida;
import net.syrador.desktop.gui.secciones.global.ventanas.FileDialogs;
import net.syrador.persistent.model.hbm.FacturaRecibida;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

public class AdjuntarFacturaRecibidaListener implements SelectionListener {

	private TablaAdjuntosFacturaRecibida tablaAdjuntosFacturaRecibida = null;
	private FacturaRecibida facturaRecibida = null;
	
	/**
	 * With this constructor facturaRecibida stays null, and that null is what
	 * CrearAdjuntoRecibidaWindow receives.
	 */
	public AdjuntarFacturaRecibidaListener(TablaAdjuntosFacturaRecibida tablaAdjuntosFacturaRecibida) {
		this.tablaAdjuntosFacturaRecibida = tablaAdjuntosFacturaRecibida;
	}
	
	public AdjuntarFacturaRecibidaListener(FacturaRecibida facturaRecibida, TablaAdjuntosFacturaRecibida tablaAdjuntosFacturaRecibida) {
		this.tablaAdjuntosFacturaRecibida = tablaAdjuntosFacturaRecibida;
		this.facturaRecibida = facturaRecibida;
	}
	
	@Override
	public void widgetDefaultSelected(SelectionEvent arg0) {
		widgetSelected(arg0);
	}

	@Override
	public void widgetSelected(SelectionEvent arg0) {
		String filePath = FileDialogs.openDialog(this.tablaAdjuntosFacturaRecibida.getShell(), "*");
		// A null path means the dialog was closed without a choice; then no window opens and the
		// table is not reloaded.
		if (filePath != null) {
			CrearAdjuntoRecibidaWindow crearAdjuntoRecibidaWindow = new CrearAdjuntoRecibidaWindow(this.tablaAdjuntosFacturaRecibida.getShell(), this.facturaRecibida, filePath);
			crearAdjuntoRecibidaWindow.createSShell();
			this.tablaAdjuntosFacturaRecibida.refrescarContenido();
		}
	}

}
