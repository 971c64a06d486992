/*
 * Binds a payment tied to a received invoice: an optional series, then the required invoice
 * number, issue date and issuer, written in propOrder sequence. The required flags are annotations
 * only, and nothing in the setters rejects null, so callers must set those three fields
 * themselves.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) 
@XmlType(name = "PagoConFacturaType", propOrder = {
        "serieFactura",
        "numFactura",
        "fechaExpedicionFactura",
        "emisorFacturaRecibida"
})
public class PagoConFacturaType {

    // Optional, unlike the three fields after it. If it is left null, the element is omitted and
    // the output starts with NumFactura.
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    @XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
    // Held as text rather than a date type, so no parsing happens here. The string is written
    // exactly as it was set.
    @XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;
    // A nested person or document type. Its own fields are marshalled inside the
    // EmisorFacturaRecibida element.
    @XmlElement(name = "EmisorFacturaRecibida", required = true)
    protected DocumentoPersonaType emisorFacturaRecibida;

    public String getSerieFactura() {
        return serieFactura;
    }

    public void setSerieFactura(String value) {
        this.serieFactura = value;
    }

    public String getNumFactura() {
        return numFactura;
    }

    public void setNumFactura(String value) {
        this.numFactura = value;
    }

    public String getFechaExpedicionFactura() {
        return fechaExpedicionFactura;
    }

    public void setFechaExpedicionFactura(String value) {
        this.fechaExpedicionFactura = value;
    }

    public DocumentoPersonaType getEmisorFacturaRecibida() {
        return emisorFacturaRecibida;
    }

    // Stores the reference as given. Mutating the passed object afterwards changes what is
    // marshalled.
    public void setEmisorFacturaRecibida(DocumentoPersonaType value) {
        this.emisorFacturaRecibida = value;
    }

}
