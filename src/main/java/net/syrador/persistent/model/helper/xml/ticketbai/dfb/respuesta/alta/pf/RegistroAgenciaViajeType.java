package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 							Es obligatorio identificar la Agencia de viajes. En el campo 
 * 							IDAgenciaViaje se identificará la Agencia de viajes, y en el campo 
 * 							SituacionRegistro se indicará la situación de su registro.
 * 			
 * 
 * <p>Clase Java para RegistroAgenciaViajeType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroAgenciaViajeType", propOrder = {
    "idAgenciaViaje",
    "situacionRegistro"
})
public class RegistroAgenciaViajeType {

    // Both children are marked required and are marshalled agency first, then registration status.
    // A null field is left out rather than rejected, unless a schema is set on the marshaller.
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
        // Accessor names use upper-case ID while the field is idAgenciaViaje. With field access,
        // only the field and its annotation matter to JAXB.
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
        // Returns null when the response carried no SituacionRegistro.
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
