package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The payment identifier is written before SituacionRegistro. Access is by field, so propOrder
 * must match the field names and not the upper-case ID getters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroCriterioCajaPagoPFType", propOrder = {
    "idPago",
    "situacionRegistro"
})
public class RegistroCriterioCajaPagoPFType {

    // required only shapes a generated schema. Setting null here still marshals, just without the
    // IDPago element.
    @XmlElement(name = "IDPago", required = true)
    protected IDCriterioCajaPagoPFType idPago;
    // The same rule holds for SituacionRegistro: a null value is omitted, not rejected.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Gets the value of the idPago property.
     * 
     * @return
     *     possible object is
     *     {@link IDCriterioCajaPagoPFType }
     *     
     */
    public IDCriterioCajaPagoPFType getIDPago() {
        return idPago;
    }

    /**
     * Sets the value of the idPago property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDCriterioCajaPagoPFType }
     *     
     */
    public void setIDPago(IDCriterioCajaPagoPFType value) {
        this.idPago = value;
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
