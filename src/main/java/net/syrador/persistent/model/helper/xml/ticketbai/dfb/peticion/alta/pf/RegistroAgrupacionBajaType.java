package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Same layout as RegistroAgrupacionAltaType, but the IDAgrupacionType value is bound as
 * IDAgrupacionBaja. Only the annotation decides the XML name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroAgrupacionBajaType", propOrder = {
    "idAgrupacionBaja",
    "situacionRegistro"
})
public class RegistroAgrupacionBajaType {

    // Must come before SituacionRegistro, as propOrder requires. A null is left out silently
    // unless the marshaller validates against a Schema.
    @XmlElement(name = "IDAgrupacionBaja", required = true)
    protected IDAgrupacionType idAgrupacionBaja;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idAgrupacionBaja.
     * 
     * @return
     *     possible object is
     *     {@link IDAgrupacionType }
     *     
     */
    public IDAgrupacionType getIDAgrupacionBaja() {
        return idAgrupacionBaja;
    }

    /**
     * Define el valor de la propiedad idAgrupacionBaja.
     * 
     * @param value
     *     allowed object is
     *     {@link IDAgrupacionType }
     *     
     */
    public void setIDAgrupacionBaja(IDAgrupacionType value) {
        this.idAgrupacionBaja = value;
    }

    /**
     * Obtiene el valor de la propiedad situacionRegistro.
     * 
     * @return
     *     possible object is
     *     {@link SituacionRegistroType }
     *     
     */
    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    /**
     * Define el valor de la propiedad situacionRegistro.
     * 
     * @param value
     *     allowed object is
     *     {@link SituacionRegistroType }
     *     
     */
    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
