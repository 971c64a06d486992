package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The class name and the element name differ: the identifier element is IDVentaEnConsigna. As in
 * the other record types here, binding is by field and propOrder puts the identifier before
 * SituacionRegistro.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroVentaBienEnConsignaPJType", propOrder = {
    "idVentaEnConsigna",
    "situacionRegistro"
})
public class RegistroVentaBienEnConsignaPJType {

    @XmlElement(name = "IDVentaEnConsigna", required = true)
    protected IDVentaEnConsignaType idVentaEnConsigna;
    // required = true serves only schema generation. Setting null here leaves the
    // SituacionRegistro element out of the output.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Gets the value of the idVentaEnConsigna property.
     * 
     * @return
     *     possible object is {@link IDVentaEnConsignaType }
     *     
     */
    public IDVentaEnConsignaType getIDVentaEnConsigna() {
        return idVentaEnConsigna;
    }

    /**
     * Sets the value of the idVentaEnConsigna property.
     * 
     * @param value
     *     allowed object is {@link IDVentaEnConsignaType }
     *     
     */
    public void setIDVentaEnConsigna(IDVentaEnConsignaType value) {
        this.idVentaEnConsigna = value;
    }

    /**
     * Gets the value of the situacionRegistro property.
     * 
     * @return
     *     possible object is {@link SituacionRegistroType }
     *     
     */
    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    /**
     * Sets the value of the situacionRegistro property.
     * 
     * @param value
     *     allowed object is {@link SituacionRegistroType }
     *     
     */
    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
