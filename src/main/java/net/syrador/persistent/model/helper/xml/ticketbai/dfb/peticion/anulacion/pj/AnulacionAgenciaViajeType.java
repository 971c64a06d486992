/*
 * JAXB cancellation entry for a travel agency record, declared in the cancellation-types namespace
 * named on the type and carrying just the identifier of the record to cancel.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionAgenciaViajeType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idAgenciaViaje"
})
public class AnulacionAgenciaViajeType {

    // XML name is IDAgenciaViaje while the field is camel-cased, which is why the accessors keep
    // the upper-case ID prefix.
    @XmlElement(name = "IDAgenciaViaje", required = true)
    protected IDAgenciaViajeType idAgenciaViaje;

    public IDAgenciaViajeType getIDAgenciaViaje() {
        return idAgenciaViaje;
    }

    public void setIDAgenciaViaje(IDAgenciaViajeType value) {
        this.idAgenciaViaje = value;
    }

}
