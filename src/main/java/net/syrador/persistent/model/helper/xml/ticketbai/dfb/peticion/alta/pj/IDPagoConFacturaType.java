/*
 * JAXB binding for an XML element that identifies an invoice by series, number, issue date and
 * issuer document, with one getter and one setter per field. Field access means JAXB reads and
 * writes the fields directly, so the getters and setters play no part in marshalling or
 * unmarshalling.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDPagoConFacturaType", propOrder = {
    "serieFactura",
    "numFactura",
    "fechaExpedicionFactura",
    "emisorFacturaRecibida"
})
public class IDPagoConFacturaType {

    // This is the only one of the four elements not marked required, and a null value is left out
    // of the output when marshalled.
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    @XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
    // The date is held as plain text and no format is checked here, so callers must supply the
    // string the schema expects.
    @XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;
    @XmlElement(name = "EmisorFacturaRecibida", required = true)
    protected DocumentoType emisorFacturaRecibida;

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

    public DocumentoType getEmisorFacturaRecibida() {
        return emisorFacturaRecibida;
    }

    public void setEmisorFacturaRecibida(DocumentoType value) {
        this.emisorFacturaRecibida = value;
    }

}
