package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import java.lang.reflect.InvocationTargetException;

import net.syrador.persistent.model.hbm.Factura;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * Barra de progreso para mostrar la firma de la anulación para TicketBAI
 */
public class AnularFacturaProgress implements IRunnableWithProgress {

	private String alias = null;
	private Factura factura = null;

	/**
	 * Constructor de la ventana del progreso
	 * 
	 * @param alias Alias del certificado
	 * @param factura Factura
	 */
	public AnularFacturaProgress(String alias, Factura factura) {

		this.alias = alias;
		this.factura = factura;
	}

	@Override
	public void run(IProgressMonitor monitor)
			throws InvocationTargetException, InterruptedException {

		// The task is indeterminate because signing reports no steps.
		monitor.beginTask("Cargando certificado", IProgressMonitor.UNKNOWN);

		// The monitor is never checked, so the user cannot interrupt signing.
		FirmarTicketBaiHelper.firmarAnulacionTicketBai(alias, factura);

		monitor.done();
	}
}
