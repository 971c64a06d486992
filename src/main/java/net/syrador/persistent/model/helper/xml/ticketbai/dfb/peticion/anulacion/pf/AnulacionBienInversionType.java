package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnulacionBienInversionType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionBienInversionType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idBien"
})
public class AnulacionBienInversionType {

    // This element has the same IDBien name as in AnulacionBienType but is bound to the Modelo240
    // type, so the two classes are not interchangeable. A null value is left out unless the output
    // is validated.
    @XmlElement(name = "IDBien", required = true)
    protected IDBienInversionModelo240Type idBien;

    /**
     * Gets the value of the idBien property.
     * 
     * @return
     *     possible object is
     *     {@link IDBienInversionModelo240Type }
     *     
     */
    public IDBienInversionModelo240Type getIDBien() {
        return idBien;
    }

    /**
     * Sets the value of the idBien property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDBienInversionModelo240Type }
     *     
     */
    public void setIDBien(IDBienInversionModelo240Type value) {
        this.idBien = value;
    }

}
