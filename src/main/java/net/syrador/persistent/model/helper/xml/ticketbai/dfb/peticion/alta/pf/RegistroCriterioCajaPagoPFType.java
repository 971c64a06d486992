package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds idPago directly. The getter name getIDPago has no effect on the XML element
 * name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroCriterioCajaPagoPFType", propOrder = {
    "idPago",
    "situacionRegistro"
})
public class RegistroCriterioCajaPagoPFType {

    // Written before SituacionRegistro, as propOrder requires. A null here is omitted, because
    // required=true is only checked during Schema validation.
    @XmlElement(name = "IDPago", required = true)
    protected IDCriterioCajaPagoPFType idPago;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idPago.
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
     * Define el valor de la propiedad idPago.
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
