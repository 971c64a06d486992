package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para AnulacionBienType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionBienType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {"idBien"})
public class AnulacionBienType {

    // The element is named IDBien, as in AnulacionBienInversionType, but it holds
    // IDBienInversionModelo140Type. The element name alone does not tell which class reads it.
    @XmlElement(name = "IDBien", required = true)
    protected IDBienInversionModelo140Type idBien;

    /**
     * Obtiene el valor de la propiedad idBien.
     *
     * @return
     * possible object is
     * {@link IDBienInversionModelo140Type }
     *
     */
    public IDBienInversionModelo140Type getIDBien() {
        return idBien;
    }

    /**
     * Define el valor de la propiedad idBien.
     *
     * @param value
     * allowed object is
     * {@link IDBienInversionModelo140Type }
     *
     */
    public void setIDBien(IDBienInversionModelo140Type value) {
        this.idBien = value;
    }

}
