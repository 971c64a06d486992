/*
 * JAXB cancellation entry for an asset, declared in the cancellation-types namespace named on the
 * type and carrying only its identifier.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionBienType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idBien"
})

public class AnulacionBienType {

    // Identifier uses the Modelo140 type, unlike AnulacionBienInversionType, which holds the
    // Modelo240 type under the same IDBien element name.
    @XmlElement(name = "IDBien", required = true)
    protected IDBienInversionModelo140Type idBien;

    public IDBienInversionModelo140Type getIDBien() {
        return idBien;
    }

    public void setIDBien(IDBienInversionModelo140Type value) {
        this.idBien = value;
    }

}
