/*
 * JAXB binding for an invoice reference made of issuer identity, optional series, number, issue
 * date and operation date. Each field maps to one XML element in propOrder sequence, and plain
 * getters and setters read and write the fields with no checks.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDTransfintraInformepericialyOtroType", propOrder = {
    "emisorFactura",
    "serieFactura",
    "numFactura",
    "fechaExpedicionFactura",
    "fechaOperacion"
})
public class IDTransfintraInformepericialyOtroType {

    // required=true is schema metadata only. Unless a schema is set on the marshaller, a null
    // value is silently omitted.
    @XmlElement(name = "EmisorFactura", required = true)
    protected NIFNIFIVAType emisorFactura;
    @XmlElement(name = "SerieFactura")
    protected String serieFactura;
    @XmlElement(name = "NumFactura", required = true)
    protected String numFactura;
    // Both dates are plain strings with no parsing or validation in this class.
    @XmlElement(name = "FechaExpedicionFactura", required = true)
    protected String fechaExpedicionFactura;
    @XmlElement(name = "FechaOperacion", required = true)
    protected String fechaOperacion;

    public NIFNIFIVAType getEmisorFactura() {
        return emisorFactura;
    }

    public void setEmisorFactura(NIFNIFIVAType value) {
        this.emisorFactura = value;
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

    public String getFechaOperacion() {
        return fechaOperacion;
    }

    public void setFechaOperacion(String value) {
        this.fechaOperacion = value;
    }

}
