package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroAgenciaViajeType", propOrder = {
    "idAgenciaViaje",
    "situacionRegistro"
})
public class RegistroAgenciaViajeType {

    // propOrder puts IDAgenciaViaje before SituacionRegistro. A null value is omitted rather than
    // rejected, because required=true is only enforced against a Schema.
    @XmlElement(name = "IDAgenciaViaje", required = true)
    protected IDAgenciaViajeType idAgenciaViaje;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idAgenciaViaje.
     * 
     * @return
     *     possible object is
     *     {@link IDAgenciaViajeType }
     *     
     */
    public IDAgenciaViajeType getIDAgenciaViaje() {
        return idAgenciaViaje;
    }

    /**
     * Define el valor de la propiedad idAgenciaViaje.
     * 
     * @param value
     *     allowed object is
     *     {@link IDAgenciaViajeType }
     *     
     */
    public void setIDAgenciaViaje(IDAgenciaViajeType value) {
        this.idAgenciaViaje = value;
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
