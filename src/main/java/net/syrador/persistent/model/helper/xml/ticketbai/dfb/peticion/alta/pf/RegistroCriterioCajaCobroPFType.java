package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The PF and PJ cobro classes both use the element IDCobro but bind different ID types. Pick the
 * class that matches the ID type needed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroCriterioCajaCobroPFType", propOrder = {
    "idCobro",
    "situacionRegistro"
})
public class RegistroCriterioCajaCobroPFType {

    // Written first, as propOrder requires. A null here is omitted silently; required=true is
    // checked only against a Schema.
    @XmlElement(name = "IDCobro", required = true)
    protected IDCriterioCajaCobroPFType idCobro;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idCobro.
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
     * Define el valor de la propiedad idCobro.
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
