package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnulacionAgrupacionAltaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionAgrupacionAltaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idAgrupacionAlta"
})
public class AnulacionAgrupacionAltaType {

    // JAXB binds this field directly. required only marks it as mandatory in the schema, so a null
    // value is silently left out unless a schema validates the output.
    @XmlElement(name = "IDAgrupacionAlta", required = true)
    protected IDAgrupacionType idAgrupacionAlta;

    /**
     * Gets the value of the idAgrupacionAlta property.
     * 
     * @return
     *     possible object is
     *     {@link IDAgrupacionType }
     *     
     */
    public IDAgrupacionType getIDAgrupacionAlta() {
        return idAgrupacionAlta;
    }

    /**
     * Sets the value of the idAgrupacionAlta property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDAgrupacionType }
     *     
     */
    public void setIDAgrupacionAlta(IDAgrupacionType value) {
        this.idAgrupacionAlta = value;
    }

}
