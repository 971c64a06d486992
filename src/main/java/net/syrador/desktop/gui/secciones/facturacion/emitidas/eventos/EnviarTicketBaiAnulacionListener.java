/*
 * Sends a TicketBai cancellation for one selected invoice. It takes the selection in reverse
 * order, keeps only invoices whose getEmisorTicketBai is true, and passes just the first of them
 * to AnularFacturaListener.sendTicketBaiAnulation.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import java.util.List;
import java.util.stream.Collectors;

import net.syrador.desktop.gui.secciones.facturacion.global.ventanas.TablaFacturas;
import net.syrador.persistent.model.hbm.Factura;

import org.apache.commons.lang3.BooleanUtils;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Shell;

/**
 * @ingroup guifacturaeventos
 * @brief Listener para enviar la anulacion TicketBai de una factura.
 */
public class EnviarTicketBaiAnulacionListener implements SelectionListener {

	// Tabla de las facturas
	private TablaFacturas invoicesTable = null;
	private Shell shell;

	/**
	 * Constructor.
	 * 
	 * @param t
	 *            - Tabla que se utiliza insertar las facturas
	 */
	public EnviarTicketBaiAnulacionListener(TablaFacturas t) {
		invoicesTable = t;
		// The shell is read once here, so it is the table's shell at construction time.
		shell = invoicesTable.getShell();
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		List<Factura> invoices = invoicesTable.getSelectedFacturasReverseOrder();
		
		// BooleanUtils.isTrue treats a null flag as false, so such invoices are dropped.
		invoices = invoices.stream()
		.filter(invoice -> BooleanUtils.isTrue(invoice.getEmisorTicketBai()))
		.collect(Collectors.toList());
		// With no eligible invoice, the method returns before the table refresh.
		if(invoices.isEmpty()) {
			return;
		}
		AnularFacturaListener.sendTicketBaiAnulation(shell, invoices.get(0), true);
		invoicesTable.refrescarContenido(0);
	}

	@Override
	public void widgetDefaultSelected(SelectionEvent event) {
		this.widgetSelected(event);
	}
}
