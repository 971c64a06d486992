/*
 * Models one operation entry as JAXB-bound fields: the issuer of the received invoice, its series,
 * number and issue date, the declared data and an operation detail. With field access JAXB reads
 * and writes the fields directly, so the getters and setters serve application code only and hold
 * no checks. Elements come out in the propOrder sequence whatever order the setters are called in.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleOperacionIntracomunitariaType", propOrder = {
    "emisorFacturaRecibida",
    "serieFactura",
    "numFactura",
    "fechaExpedicionFactura",
    "declarado",
    "detalleOperacion"
})
public class DetalleOperacionIntracomunitariaType {

    // A nested DocumentoPersonaType; when it is null the whole EmisorFacturaRecibida element is
    // omitted, even though it is marked required.
    @XmlElement(name = "EmisorFacturaRecibida", required = true)
    protected DocumentoPersonaType emisorFacturaRecibida;
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    @XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
    // Kept as plain text, so no date parsing or formatting happens here; the caller supplies the
    // exact string to be written.
    @XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;
    @XmlElement(name = "Declarado", required = true)
    protected DeclaradoIntracomunitarioType declarado;
    @XmlElement(name = "DetalleOperacion", required = true)
    protected DetalleOperacionType detalleOperacion;

    public DocumentoPersonaType getEmisorFacturaRecibida() {
        return emisorFacturaRecibida;
    }

    public void setEmisorFacturaRecibida(DocumentoPersonaType value) {
        this.emisorFacturaRecibida = value;
    }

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

    public DeclaradoIntracomunitarioType getDeclarado() {
        return declarado;
    }

    public void setDeclarado(DeclaradoIntracomunitarioType value) {
        this.declarado = value;
    }

    public DetalleOperacionType getDetalleOperacion() {
        return detalleOperacion;
    }

    public void setDetalleOperacion(DetalleOperacionType value) {
        this.detalleOperacion = value;
    }

}
