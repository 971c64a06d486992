package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds idArrendamientoLocalNegocio and situacionRegistro directly. The getters and
 * setters play no part in XML mapping, so their names can change freely.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroArrendamientoLocalNegocioType", propOrder = {
    "idArrendamientoLocalNegocio",
    "situacionRegistro"
})
public class RegistroArrendamientoLocalNegocioType {

    // Written before SituacionRegistro, as propOrder requires. A null here is omitted, not
    // reported, because required=true is only enforced when a Schema is set on the marshaller or
    // unmarshaller.
    @XmlElement(name = "IDArrendamientoLocalNegocio", required = true)
    protected IDArrendamientoLocalNegocioType idArrendamientoLocalNegocio;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idArrendamientoLocalNegocio.
     * 
     * @return
     *     possible object is
     *     {@link IDArrendamientoLocalNegocioType }
     *     
     */
    public IDArrendamientoLocalNegocioType getIDArrendamientoLocalNegocio() {
        return idArrendamientoLocalNegocio;
    }

    /**
     * Define el valor de la propiedad idArrendamientoLocalNegocio.
     * 
     * @param value
     *     allowed object is
     *     {@link IDArrendamientoLocalNegocioType }
     *     
     */
    public void setIDArrendamientoLocalNegocio(IDArrendamientoLocalNegocioType value) {
        this.idArrendamientoLocalNegocio = value;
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
