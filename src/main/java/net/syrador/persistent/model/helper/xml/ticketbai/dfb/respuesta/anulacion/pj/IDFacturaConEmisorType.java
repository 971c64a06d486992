/*
 * Describes a received invoice by an optional SerieFactura, then NumFactura,
 * FechaExpedicionFactura and the issuer as a nested DocumentoType, written in that propOrder. JAXB
 * binds the fields directly, and the getters and setters pass values and references straight
 * through without copying or checks.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDFacturaConEmisorType", propOrder = {"serieFactura","numFactura","fechaExpedicionFactura","emisorFacturaRecibida"})
public class IDFacturaConEmisorType {

	// Because it is not required, a null series is omitted when marshalled, and it is null after
	// unmarshalling a document that lacks it.
	@XmlElement(name = "SerieFactura")
    protected String serieFactura;
	
	@XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
	
	@XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;
	
	// Held by reference, so changing the returned DocumentoType changes this object's output.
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
	public void setEmisorFacturaRecibida(DocumentoType emisorFacturaRecibida) {
		this.emisorFacturaRecibida = emisorFacturaRecibida;
	}
	
}
