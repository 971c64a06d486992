package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnulacionBienType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionBienType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idBien"
})
public class AnulacionBienType {

    // This element has the same IDBien name as in AnulacionBienInversionType but is bound to the
    // Modelo140 type, so the two are not interchangeable. A null value is left out unless the
    // output is validated.
    @XmlElement(name = "IDBien", required = true)
    protected IDBienInversionModelo140Type idBien;

    /**
     * Gets the value of the idBien property.
     * 
     * @return
     *     possible object is
     *     {@link IDBienInversionModelo140Type }
     *     
     */
    public IDBienInversionModelo140Type getIDBien() {
        return idBien;
    }

    /**
     * Sets the value of the idBien property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDBienInversionModelo140Type }
     *     
     */
    public void setIDBien(IDBienInversionModelo140Type value) {
        this.idBien = value;
    }

}
