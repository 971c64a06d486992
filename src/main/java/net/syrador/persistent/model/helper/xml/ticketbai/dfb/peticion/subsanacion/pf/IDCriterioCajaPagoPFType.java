package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IDCriterioCajaPagoPFType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDCriterioCajaPagoPFType", propOrder = {
    "epigrafe",
    "operacionOriginal",
    "fechaPago"
})
public class IDCriterioCajaPagoPFType {

    // propOrder writes Epigrafe, OperacionOriginal and FechaPago in that order. Reordering the
    // field declarations alone does not change the output.
    @XmlElement(name = "Epigrafe", required = true)
    protected String epigrafe;
    // This is held by reference, so the IDOperacionOriginalPagoType passed to the setter is the
    // one marshalled, including any later changes made to it.
    @XmlElement(name = "OperacionOriginal", required = true)
    protected IDOperacionOriginalPagoType operacionOriginal;
    // FechaPago is a String with no date parsing or format check, so the caller's text goes into
    // the XML as is.
    @XmlElement(name = "FechaPago", required = true)
    protected String fechaPago;

    /**
     * Gets the value of the epigrafe property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEpigrafe() {
        return epigrafe;
    }

    /**
     * Sets the value of the epigrafe property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEpigrafe(String value) {
        this.epigrafe = value;
    }

    /**
     * Gets the value of the operacionOriginal property.
     *
     * @return
     *     possible object is
     *     {@link IDOperacionOriginalPagoType }
     *
     */
    public IDOperacionOriginalPagoType getOperacionOriginal() {
        return operacionOriginal;
    }

    /**
     * Sets the value of the operacionOriginal property.
     *
     * @param value
     *     allowed object is
     *     {@link IDOperacionOriginalPagoType }
     *
     */
    public void setOperacionOriginal(IDOperacionOriginalPagoType value) {
        this.operacionOriginal = value;
    }

    /**
     * Gets the value of the fechaPago property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFechaPago() {
        return fechaPago;
    }

    /**
     * Sets the value of the fechaPago property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFechaPago(String value) {
        this.fechaPago = value;
    }

}
