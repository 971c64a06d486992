package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Same element name IDFactura as RegistroFacturaSinSGType, but bound to IDFacturaConEmisorType,
 * which changes the nested XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroFacturaType", propOrder = {
    "idFactura",
    "situacionRegistro"
})
public class RegistroFacturaType {

    // Written before SituacionRegistro. A null here is omitted, because required=true is enforced
    // only when a Schema is set.
    @XmlElement(name = "IDFactura", required = true)
    protected IDFacturaConEmisorType idFactura;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idFactura.
     * 
     * @return
     *     possible object is
     *     {@link IDFacturaConEmisorType }
     *     
     */
    public IDFacturaConEmisorType getIDFactura() {
        return idFactura;
    }

    /**
     * Define el valor de la propiedad idFactura.
     * 
     * @param value
     *     allowed object is
     *     {@link IDFacturaConEmisorType }
     *     
     */
    public void setIDFactura(IDFacturaConEmisorType value) {
        this.idFactura = value;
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
