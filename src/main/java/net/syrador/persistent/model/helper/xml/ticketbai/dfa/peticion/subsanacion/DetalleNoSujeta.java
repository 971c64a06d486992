package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Both elements are required and written in the order Causa then Importe.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleNoSujeta", propOrder = {
    "causa",
    "importe"
})
public class DetalleNoSujeta {

    // Must be one of the CausaNoSujetaType names. With no schema validation on the marshaller, a
    // null value is omitted rather than rejected.
    @XmlElement(name = "Causa", required = true)
    @XmlSchemaType(name = "string")
    protected CausaNoSujetaType causa;
    // Amount kept as text; it is not checked or formatted here.
    @XmlElement(name = "Importe", required = true)
    protected String importe;

    /**
     * Gets the value of the causa property.
     * 
     * @return
     *     possible object is
     *     {@link CausaNoSujetaType }
     *     
     */
    public CausaNoSujetaType getCausa() {
        return causa;
    }

    /**
     * Sets the value of the causa property.
     * 
     * @param value
     *     allowed object is
     *     {@link CausaNoSujetaType }
     *     
     */
    public void setCausa(CausaNoSujetaType value) {
        this.causa = value;
    }

    /**
     * Gets the value of the importe property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getImporte() {
        return importe;
    }

    /**
     * Sets the value of the importe property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setImporte(String value) {
        this.importe = value;
    }

}
