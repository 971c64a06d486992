/*
 * JAXB binding for PagoConFacturaType: an optional SerieFactura, then NumFactura,
 * FechaExpedicionFactura and a nested DocumentoPersonaType under EmisorFacturaRecibida, in that
 * order. All four are plain fields with unchecked accessors.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PagoConFacturaType", propOrder = { "serieFactura", "numFactura", "fechaExpedicionFactura", "emisorFacturaRecibida" })
public class PagoConFacturaType {

    // Optional element; when serieFactura is null it is simply omitted.
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    // The required flags shape the schema JAXB derives; the marshaller does not reject a null in
    // these fields unless a schema is set for validation, so filling all three is left to the
    // caller.
    @XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
    @XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;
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

    public void setEmisorFacturaRecibida(DocumentoPersonaType value) {
        this.emisorFacturaRecibida = value;
    }

}
