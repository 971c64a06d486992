package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IDCriterioCajaPagoPFType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDCriterioCajaPagoPFType", propOrder = {
    "epigrafe",
    "operacionOriginal",
    "fechaPago"
})
public class IDCriterioCajaPagoPFType {

    // Output order follows propOrder: Epigrafe, OperacionOriginal, FechaPago. Reordering the
    // fields does not change that order, but editing propOrder does, and every field must stay
    // listed there.
    @XmlElement(name = "Epigrafe", required = true)
    protected String epigrafe;
    @XmlElement(name = "OperacionOriginal", required = true)
    protected IDOperacionOriginalPagoType operacionOriginal;
    // Kept as plain text, so no date format is checked and the string is written exactly as set. A
    // null is omitted despite required, because JAXB does not enforce that flag when marshalling.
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
