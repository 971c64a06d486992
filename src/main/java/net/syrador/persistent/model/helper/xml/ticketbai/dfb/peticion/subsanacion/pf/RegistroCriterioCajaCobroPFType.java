package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The collection identifier is written before SituacionRegistro. Access is by field, so propOrder
 * must match the field names and not the upper-case ID getters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroCriterioCajaCobroPFType", propOrder = {
    "idCobro",
    "situacionRegistro"
})
public class RegistroCriterioCajaCobroPFType {

    // The element name IDCobro is shared with the PJ record. Only the identifier type differs.
    @XmlElement(name = "IDCobro", required = true)
    protected IDCriterioCajaCobroPFType idCobro;
    // Without a schema on the marshaller, a null value is not rejected and the element is left
    // out.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Gets the value of the idCobro property.
     * 
     * @return
     *     possible object is
     *     {@link IDCriterioCajaCobroPFType }
     *     
     */
    public IDCriterioCajaCobroPFType getIDCobro() {
        return idCobro;
    }

    /**
     * Sets the value of the idCobro property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDCriterioCajaCobroPFType }
     *     
     */
    public void setIDCobro(IDCriterioCajaCobroPFType value) {
        this.idCobro = value;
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
