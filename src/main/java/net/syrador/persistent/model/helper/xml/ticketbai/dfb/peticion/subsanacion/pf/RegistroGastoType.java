package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The expense identifier is written before SituacionRegistro. propOrder must match the field names
 * exactly, because access is by field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroGastoType", propOrder = {
    "idGasto",
    "situacionRegistro"
})
public class RegistroGastoType {

    // This shares IDFacturaConEmisorType with the received-invoice record. Only the element name
    // IDGasto differs.
    @XmlElement(name = "IDGasto", required = true)
    protected IDFacturaConEmisorType idGasto;
    // Without a schema on the marshaller, a null value is left out rather than rejected.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Gets the value of the idGasto property.
     * 
     * @return
     *     possible object is
     *     {@link IDFacturaConEmisorType }
     *     
     */
    public IDFacturaConEmisorType getIDGasto() {
        return idGasto;
    }

    /**
     * Sets the value of the idGasto property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDFacturaConEmisorType }
     *     
     */
    public void setIDGasto(IDFacturaConEmisorType value) {
        this.idGasto = value;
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
