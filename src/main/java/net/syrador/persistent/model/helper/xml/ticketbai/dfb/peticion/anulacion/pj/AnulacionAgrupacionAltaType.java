/*
 * JAXB cancellation entry for a group registration, declared in the cancellation-types namespace
 * named on the type and carrying only the group identifier.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionAgrupacionAltaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idAgrupacionAlta"
})
public class AnulacionAgrupacionAltaType {

    // Uses the same IDAgrupacionType as the matching baja cancellation; only the element name
    // IDAgrupacionAlta tells the two apart in the XML.
    @XmlElement(name = "IDAgrupacionAlta", required = true)
    protected IDAgrupacionType idAgrupacionAlta;

    public IDAgrupacionType getIDAgrupacionAlta() {
        return idAgrupacionAlta;
    }

    public void setIDAgrupacionAlta(IDAgrupacionType value) {
        this.idAgrupacionAlta = value;
    }

}
