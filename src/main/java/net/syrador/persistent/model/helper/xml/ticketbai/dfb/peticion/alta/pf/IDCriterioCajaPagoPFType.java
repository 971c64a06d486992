package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IDCriterioCajaPagoPFType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IDCriterioCajaPagoPFType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Epigrafe" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="OperacionOriginal" type="IDOperacionOriginalPagoType"/>
 *         &lt;element name="FechaPago" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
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

    // propOrder must match these Java field names exactly. Renaming one without updating it makes
    // JAXB context creation fail. Output order is always Epigrafe, OperacionOriginal, FechaPago.
    @XmlElement(name = "Epigrafe", required = true)
    protected String epigrafe;
    // A nested complex element. If null, it is left out of the XML rather than rejected, despite
    // required.
    @XmlElement(name = "OperacionOriginal", required = true)
    protected IDOperacionOriginalPagoType operacionOriginal;
    // The payment date is a plain String with no format check, written verbatim.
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
        // The reference is kept, not copied. Later changes to the passed object appear when this
        // one is marshalled.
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
