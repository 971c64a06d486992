/*
 * Runs certificate loading and invoice signing under a JFace progress monitor with an
 * indeterminate task. The optional wait comes first, then TicketBai signing for the issuer, then
 * the invoice signature only when firmarFactura was set at construction.
 */
package net.syrador.desktop.gui.secciones.facturacion.emitidas.eventos;

import java.lang.reflect.InvocationTargetException;

import net.syrador.desktop.gui.secciones.facturacion.emitidas.ventanas.FirmarFacturaUtil;
import net.syrador.persistent.model.hbm.Factura;

import org.apache.commons.lang3.BooleanUtils;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class FirmarFacturaProgress implements IRunnableWithProgress {

	private String alias = null;
	private Factura factura = null;
	private boolean sleep = false;
	private boolean firmarFactura = false;

	public FirmarFacturaProgress(String alias, Factura factura, boolean sleep, boolean firmarFactura) {
		this.alias = alias;
		this.factura = factura;
		this.sleep = sleep;
		this.firmarFactura = firmarFactura;
	}

	@Override
	public void run(IProgressMonitor monitor)
			throws InvocationTargetException, InterruptedException {
		monitor.beginTask("Cargando certificado", IProgressMonitor.UNKNOWN);

		if (sleep) {
			FirmarFacturaUtil.esperaDNIe();
		}

		// BooleanUtils.isTrue treats a null flag as false, so issuers without the value skip
		// TicketBai signing; this step does not depend on firmarFactura.
		if (BooleanUtils.isTrue(factura.getEmisor().getTicketBai())) {
			FirmarTicketBaiHelper.firmarTicketBai(alias, factura);
		}

		if (firmarFactura) {
			FirmarFacturaHelper.firmarFactura(alias, factura);
		}
		monitor.done();
	}
}
