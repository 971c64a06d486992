package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The income identifier is written before SituacionRegistro. Access is by field, so propOrder must
 * match the field names and not the upper-case ID getters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroIngresoSinFacturaType", propOrder = {
    "idIngreso",
    "situacionRegistro"
})
public class RegistroIngresoSinFacturaType {

    // The getters use an upper-case ID prefix, but the element name comes from this annotation,
    // not from the accessors.
    @XmlElement(name = "IDIngreso", required = true)
    protected IDIngresoSinFacturaType idIngreso;
    // Without a schema on the marshaller, a null value is not rejected and the element is left
    // out.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Gets the value of the idIngreso property.
     * 
     * @return
     *     possible object is
     *     {@link IDIngresoSinFacturaType }
     *     
     */
    public IDIngresoSinFacturaType getIDIngreso() {
        return idIngreso;
    }

    /**
     * Sets the value of the idIngreso property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDIngresoSinFacturaType }
     *     
     */
    public void setIDIngreso(IDIngresoSinFacturaType value) {
        this.idIngreso = value;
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
