/*
 * JAXB cancellation entry for a business-premises lease record, declared in the cancellation-types
 * namespace named on the type and holding only the lease identifier.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionArrendamientoLocalNegocioType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idArrendamientoLocalNegocio"
})
public class AnulacionArrendamientoLocalNegocioType {

    // Required in the mapping, yet the setter accepts null without a check, so callers must set it
    // before marshalling to get a complete entry.
    @XmlElement(name = "IDArrendamientoLocalNegocio", required = true)
    protected IDArrendamientoLocalNegocioType idArrendamientoLocalNegocio;

    public IDArrendamientoLocalNegocioType getIDArrendamientoLocalNegocio() {
        return idArrendamientoLocalNegocio;
    }

    public void setIDArrendamientoLocalNegocio(IDArrendamientoLocalNegocioType value) {
        this.idArrendamientoLocalNegocio = value;
    }

}
