package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each record pairs the agency identifier with its SituacionRegistro, written in that order.
 * Access is by field, so propOrder must use the field names, not the getter names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroAgenciaViajeType", propOrder = {
    "idAgenciaViaje",
    "situacionRegistro"
})
public class RegistroAgenciaViajeType {

    // The getters use an upper-case ID prefix, but the element name comes from this annotation,
    // not from the accessors.
    @XmlElement(name = "IDAgenciaViaje", required = true)
    protected IDAgenciaViajeType idAgenciaViaje;
    // Without schema validation, a null value is left out on output rather than rejected.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Gets the value of the idAgenciaViaje property.
     * 
     * @return
     *     possible object is
     *     {@link IDAgenciaViajeType }
     *     
     */
    public IDAgenciaViajeType getIDAgenciaViaje() {
        return idAgenciaViaje;
    }

    /**
     * Sets the value of the idAgenciaViaje property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDAgenciaViajeType }
     *     
     */
    public void setIDAgenciaViaje(IDAgenciaViajeType value) {
        this.idAgenciaViaje = value;
    }

    /**
     * Gets the value of the situacionRegistro property.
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
     * Sets the value of the situacionRegistro property.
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
