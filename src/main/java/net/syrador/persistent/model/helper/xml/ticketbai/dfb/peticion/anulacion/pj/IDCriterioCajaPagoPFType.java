package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Output order is Epigrafe, OperacionOriginal, FechaPago, fixed by propOrder. Each entry must
 * match a field name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDCriterioCajaPagoPFType", propOrder = {
    "epigrafe",
    "operacionOriginal",
    "fechaPago"
})
public class IDCriterioCajaPagoPFType {

    // Free text. A null value is dropped on marshalling, since required is not enforced.
    @XmlElement(name = "Epigrafe", required = true)
    protected String epigrafe;
    // The setter stores the reference, so later changes to the nested object show up in the
    // output.
    @XmlElement(name = "OperacionOriginal", required = true)
    protected IDOperacionOriginalPagoType operacionOriginal;
    // Kept as a String; no date parsing or format check is done here.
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
