package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para DetalleNoSujeta complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleNoSujeta", propOrder = {
    "causa",
    "importe"
})
public class DetalleNoSujeta {

    // Causa binds by the CausaNoSujetaType constant name. A null causa is omitted from the output
    // even though the schema marks it required.
    @XmlElement(name = "Causa", required = true)
    @XmlSchemaType(name = "string")
    protected CausaNoSujetaType causa;
    // Importe is kept as text, so its format and sign are not checked here, and it is written
    // exactly as set.
    @XmlElement(name = "Importe", required = true)
    protected String importe;

    /**
     * Obtiene el valor de la propiedad causa.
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
     * Define el valor de la propiedad causa.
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
     * Obtiene el valor de la propiedad importe.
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
     * Define el valor de la propiedad importe.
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
