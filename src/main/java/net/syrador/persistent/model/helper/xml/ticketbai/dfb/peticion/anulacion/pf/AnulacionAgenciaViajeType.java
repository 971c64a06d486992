package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnulacionAgenciaViajeType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionAgenciaViajeType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idAgenciaViaje"
})
public class AnulacionAgenciaViajeType {

    // JAXB binds this field directly. required only marks the element as mandatory in the schema.
    // A null value is left out on marshalling unless the output is validated against a schema.
    @XmlElement(name = "IDAgenciaViaje", required = true)
    protected IDAgenciaViajeType idAgenciaViaje;

    /**
     * Gets the value of the idAgenciaViaje property.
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
     * Sets the value of the idAgenciaViaje property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDAgenciaViajeType }
     *     
     */
    public void setIDAgenciaViaje(IDAgenciaViajeType value) {
        this.idAgenciaViaje = value;
    }

}
