/*
 * Identifies a payment tied to an invoice through an optional SerieFactura, NumFactura,
 * FechaExpedicionFactura and the issuing party, emitted in that order. Its fields and element
 * names match IDFacturaConEmisorType, but the two classes share no supertype, so neither can stand
 * in for the other.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDPagoConFacturaType", propOrder = {"serieFactura","numFactura","fechaExpedicionFactura","emisorFacturaRecibida"})
public class IDPagoConFacturaType {

	// This element is optional; without a value, no SerieFactura element is written.
	@XmlElement(name = "SerieFactura")
    protected String serieFactura;
	
	@XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
	
	@XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;
	
	@XmlElement(name = "EmisorFacturaRecibida", required = true)
	protected DocumentoType emisorFacturaRecibida;

	public String getSerieFactura() {
		return serieFactura;
	}

	public void setSerieFactura(String serieFactura) {
		this.serieFactura = serieFactura;
	}

	public String getNumFactura() {
		return numFactura;
	}

	public void setNumFactura(String numFactura) {
		this.numFactura = numFactura;
	}

	public String getFechaExpedicionFactura() {
		return fechaExpedicionFactura;
	}

	public void setFechaExpedicionFactura(String fechaExpedicionFactura) {
		this.fechaExpedicionFactura = fechaExpedicionFactura;
	}

	public DocumentoType getEmisorFacturaRecibida() {
		return emisorFacturaRecibida;
	}

	// Stores the caller's DocumentoType reference without copying it.
	public void setEmisorFacturaRecibida(DocumentoType emisorFacturaRecibida) {
		this.emisorFacturaRecibida = emisorFacturaRecibida;
	}
	
}
