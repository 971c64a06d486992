/*
 * Identifies an invoice by optional series, number and issue date, serialised in that propOrder;
 * it matches IDFacturaConEmisorType without the issuer element.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDFacturaType", propOrder = {"serieFactura","numFactura","fechaExpedicionFactura"})
public class IDFacturaType {

	// This is the only element here without required, so null means no SerieFactura element
	// appears in the XML.
	@XmlElement(name = "SerieFactura")
    protected String serieFactura;
	
	@XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
	
	// Dates are carried as text, so the format is left to whatever builds or reads the XML.
	@XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;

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
	
}
