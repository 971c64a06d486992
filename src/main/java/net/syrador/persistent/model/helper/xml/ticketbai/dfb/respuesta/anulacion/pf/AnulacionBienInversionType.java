package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para AnulacionBienInversionType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionBienInversionType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {"idBien"})
public class AnulacionBienInversionType {

    // The element is named IDBien, as in AnulacionBienType, but it holds
    // IDBienInversionModelo240Type rather than the Modelo140 type. Swapping the two classes
    // changes the content expected under IDBien.
    @XmlElement(name = "IDBien", required = true)
    protected IDBienInversionModelo240Type idBien;

    /**
     * Obtiene el valor de la propiedad idBien.
     *
     * @return
     * possible object is
     * {@link IDBienInversionModelo240Type }
     *
     */
    public IDBienInversionModelo240Type getIDBien() {
        return idBien;
    }

    /**
     * Define el valor de la propiedad idBien.
     *
     * @param value
     * allowed object is
     * {@link IDBienInversionModelo240Type }
     *
     */
    public void setIDBien(IDBienInversionModelo240Type value) {
        this.idBien = value;
    }

}
