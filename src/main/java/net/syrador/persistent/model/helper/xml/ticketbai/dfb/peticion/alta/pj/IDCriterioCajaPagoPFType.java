package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para IDCriterioCajaPagoPFType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDCriterioCajaPagoPFType", propOrder = {
    "epigrafe",
    "operacionOriginal",
    "fechaPago"
})
public class IDCriterioCajaPagoPFType {

    // propOrder fixes the output as Epigrafe, OperacionOriginal, FechaPago, whatever order the
    // fields are declared in. Renaming a field requires the same change in propOrder.
    @XmlElement(name = "Epigrafe", required = true)
    protected String epigrafe;
    // A null value leaves out the whole OperacionOriginal element, because required is not
    // enforced.
    @XmlElement(name = "OperacionOriginal", required = true)
    protected IDOperacionOriginalPagoType operacionOriginal;
    // Kept as text, so the date format is whatever the caller supplies; nothing here checks it.
    @XmlElement(name = "FechaPago", required = true)
    protected String fechaPago;

    /**
     * Obtiene el valor de la propiedad epigrafe.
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
     * Define el valor de la propiedad epigrafe.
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
     * Obtiene el valor de la propiedad operacionOriginal.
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
     * Define el valor de la propiedad operacionOriginal.
     * 
     * @param value
     *     allowed object is
     *     {@link IDOperacionOriginalPagoType }
     *     
     */
    public void setOperacionOriginal(IDOperacionOriginalPagoType value) {
        // The nested object is held by reference. Changing it after setting alters what is
        // marshalled.
        this.operacionOriginal = value;
    }

    /**
     * Obtiene el valor de la propiedad fechaPago.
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
     * Define el valor de la propiedad fechaPago.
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
