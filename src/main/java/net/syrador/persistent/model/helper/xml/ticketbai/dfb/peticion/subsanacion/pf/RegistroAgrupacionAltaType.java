package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The group identifier is written before SituacionRegistro. Access is by field, so propOrder must
 * match the field names and not the upper-case ID getters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroAgrupacionAltaType", propOrder = {
    "idAgrupacionAlta",
    "situacionRegistro"
})
public class RegistroAgrupacionAltaType {

    // IDAgrupacionType is shared with the baja record. A change to it alters both.
    @XmlElement(name = "IDAgrupacionAlta", required = true)
    protected IDAgrupacionType idAgrupacionAlta;
    // Without a schema on the marshaller, a null value is not rejected and the element is left
    // out.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Gets the value of the idAgrupacionAlta property.
     * 
     * @return
     *     possible object is
     *     {@link IDAgrupacionType }
     *     
     */
    public IDAgrupacionType getIDAgrupacionAlta() {
        return idAgrupacionAlta;
    }

    /**
     * Sets the value of the idAgrupacionAlta property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDAgrupacionType }
     *     
     */
    public void setIDAgrupacionAlta(IDAgrupacionType value) {
        this.idAgrupacionAlta = value;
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
