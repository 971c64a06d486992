/*
 * JAXB cancellation entry for an investment asset, declared in the cancellation-types namespace
 * named on the type and carrying only the asset identifier.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionBienInversionType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idBien"
})
public class AnulacionBienInversionType {

    // Identifier uses the Modelo240 type, whereas AnulacionBienType uses the Modelo140 type under
    // the same IDBien element name.
    @XmlElement(name = "IDBien", required = true)
    protected IDBienInversionModelo240Type idBien;

    public IDBienInversionModelo240Type getIDBien() {
        return idBien;
    }

    public void setIDBien(IDBienInversionModelo240Type value) {
        this.idBien = value;
    }

}
