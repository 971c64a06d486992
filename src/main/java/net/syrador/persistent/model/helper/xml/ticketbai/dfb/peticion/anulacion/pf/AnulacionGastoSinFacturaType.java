package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnulacionGastoSinFacturaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionGastoSinFacturaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idGasto"
})
public class AnulacionGastoSinFacturaType {

    // JAXB binds this field directly. required only marks the element as mandatory in the schema,
    // so a null value is left out on marshalling unless the output is validated.
    @XmlElement(name = "IDGasto", required = true)
    protected IDGastoSinFacturaType idGasto;

    /**
     * Gets the value of the idGasto property.
     * 
     * @return
     *     possible object is
     *     {@link IDGastoSinFacturaType }
     *     
     */
    public IDGastoSinFacturaType getIDGasto() {
        return idGasto;
    }

    /**
     * Sets the value of the idGasto property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDGastoSinFacturaType }
     *     
     */
    public void setIDGasto(IDGastoSinFacturaType value) {
        this.idGasto = value;
    }

}
