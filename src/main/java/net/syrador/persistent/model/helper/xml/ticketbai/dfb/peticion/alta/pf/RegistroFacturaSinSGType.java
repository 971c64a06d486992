package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Uses IDFacturaType, not IDFacturaConEmisorType as RegistroFacturaType does, so the two IDFactura
 * elements differ in content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroFacturaSinSGType", propOrder = {
    "idFactura",
    "situacionRegistro"
})
public class RegistroFacturaSinSGType {

    // propOrder places IDFactura first. A null is left out silently; required=true only takes
    // effect with Schema validation.
    @XmlElement(name = "IDFactura", required = true)
    protected IDFacturaType idFactura;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idFactura.
     * 
     * @return
     *     possible object is
     *     {@link IDFacturaType }
     *     
     */
    public IDFacturaType getIDFactura() {
        return idFactura;
    }

    /**
     * Define el valor de la propiedad idFactura.
     * 
     * @param value
     *     allowed object is
     *     {@link IDFacturaType }
     *     
     */
    public void setIDFactura(IDFacturaType value) {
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
