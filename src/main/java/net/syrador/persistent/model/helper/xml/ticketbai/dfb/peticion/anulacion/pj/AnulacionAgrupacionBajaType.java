/*
 * JAXB cancellation entry for a group deregistration, declared in the cancellation-types namespace
 * named on the type and carrying only the group identifier.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionAgrupacionBajaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idAgrupacionBaja"
})
public class AnulacionAgrupacionBajaType {

    // Shares IDAgrupacionType with the alta cancellation; the element name IDAgrupacionBaja is
    // what distinguishes them in the XML.
    @XmlElement(name = "IDAgrupacionBaja", required = true)
    protected IDAgrupacionType idAgrupacionBaja;

    public IDAgrupacionType getIDAgrupacionBaja() {
        return idAgrupacionBaja;
    }

    public void setIDAgrupacionBaja(IDAgrupacionType value) {
        this.idAgrupacionBaja = value;
    }

}
