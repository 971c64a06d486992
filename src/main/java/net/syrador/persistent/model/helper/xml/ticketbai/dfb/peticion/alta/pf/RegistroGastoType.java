package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Shares IDFacturaConEmisorType with RegistroFacturaType and RegistroFacturaRecibidaType. Only the
 * element name IDGasto differs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroGastoType", propOrder = {
    "idGasto",
    "situacionRegistro"
})
public class RegistroGastoType {

    // Comes first, as propOrder requires. A null is dropped from the output unless a Schema
    // validates the document.
    @XmlElement(name = "IDGasto", required = true)
    protected IDFacturaConEmisorType idGasto;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idGasto.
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
     * Define el valor de la propiedad idGasto.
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
