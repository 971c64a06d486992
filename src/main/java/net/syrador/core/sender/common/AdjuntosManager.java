/*
 * Builds an unsaved attachment record for an invoice's PDF, taking the path and series from the
 * invoice and stamping the current time.
 */
package net.syrador.core.sender.common;

import java.util.Date;
import java.util.Set;

import net.syrador.persistent.model.hbm.Adjunto;
import net.syrador.persistent.model.hbm.Factura;

public class AdjuntosManager {

	public Adjunto getPdfFirmado(Set<Adjunto> adjuntos, Factura factura){
		Adjunto adjunto = new Adjunto();
		adjunto.setFactura(factura);
		adjunto.setRuta(factura.getRutaPDF());
		// The description joins the base series, the series number and a fixed suffix, with no
		// separator.
		adjunto.setDescripcion(factura.getSerieBase()+factura.getSerieNumero()+"_PDF_EF4KTUR");
		adjunto.setTimestamp(new Date(System.currentTimeMillis()));
		return adjunto;
	}
}
