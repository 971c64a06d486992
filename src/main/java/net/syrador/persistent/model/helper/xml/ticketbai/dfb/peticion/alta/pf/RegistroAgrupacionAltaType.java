package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds the shared IDAgrupacionType under the element name IDAgrupacionAlta.
 * RegistroAgrupacionBajaType uses the same type under a different name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroAgrupacionAltaType", propOrder = {
    "idAgrupacionAlta",
    "situacionRegistro"
})
public class RegistroAgrupacionAltaType {

    // If this is null, the element is dropped when marshalling. required=true only affects a
    // generated schema or Schema validation. It comes first, as propOrder requires.
    @XmlElement(name = "IDAgrupacionAlta", required = true)
    protected IDAgrupacionType idAgrupacionAlta;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idAgrupacionAlta.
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
     * Define el valor de la propiedad idAgrupacionAlta.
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
