package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Same element names as RegistroCriterioCajaCobroPFType. The field type IDCriterioCajaCobroPJType
 * is the only difference.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroCriterioCajaCobroPJType", propOrder = {
    "idCobro",
    "situacionRegistro"
})
public class RegistroCriterioCajaCobroPJType {

    // propOrder keeps IDCobro before SituacionRegistro. A null is left out unless the marshaller
    // has a Schema set.
    @XmlElement(name = "IDCobro", required = true)
    protected IDCriterioCajaCobroPJType idCobro;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idCobro.
     * 
     * @return
     *     possible object is
     *     {@link IDCriterioCajaCobroPJType }
     *     
     */
    public IDCriterioCajaCobroPJType getIDCobro() {
        return idCobro;
    }

    /**
     * Define el valor de la propiedad idCobro.
     * 
     * @param value
     *     allowed object is
     *     {@link IDCriterioCajaCobroPJType }
     *     
     */
    public void setIDCobro(IDCriterioCajaCobroPJType value) {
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
