package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnulacionAgrupacionBajaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionAgrupacionBajaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idAgrupacionBaja"
})
public class AnulacionAgrupacionBajaType {

    // This uses the same IDAgrupacionType as the Alta variant, and only the element name differs.
    // A null value is left out on marshalling unless a schema validates the output.
    @XmlElement(name = "IDAgrupacionBaja", required = true)
    protected IDAgrupacionType idAgrupacionBaja;

    /**
     * Gets the value of the idAgrupacionBaja property.
     * 
     * @return
     *     possible object is
     *     {@link IDAgrupacionType }
     *     
     */
    public IDAgrupacionType getIDAgrupacionBaja() {
        return idAgrupacionBaja;
    }

    /**
     * Sets the value of the idAgrupacionBaja property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDAgrupacionType }
     *     
     */
    public void setIDAgrupacionBaja(IDAgrupacionType value) {
        this.idAgrupacionBaja = value;
    }

}
