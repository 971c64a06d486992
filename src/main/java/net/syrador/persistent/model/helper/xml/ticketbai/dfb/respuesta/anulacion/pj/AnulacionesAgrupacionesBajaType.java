/*
 * JAXB binding for AnulacionesAgrupacionesBajaType, collecting repeated AgrupacionBaja elements
 * into a list of AnulacionAgrupacionBajaType.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesAgrupacionesBajaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "agrupacionBaja" })
public class AnulacionesAgrupacionesBajaType {

    // Filled directly by JAXB under FIELD access. An empty list is allowed here even though the
    // element is marked required.
    @XmlElement(name = "AgrupacionBaja", required = true)
    protected List<AnulacionAgrupacionBajaType> agrupacionBaja;

    // The only way to change the contents: the getter creates the list when it is null and returns
    // it by reference, so callers append to it.
    public List<AnulacionAgrupacionBajaType> getAgrupacionBaja() {
        if (agrupacionBaja == null) {
            agrupacionBaja = new ArrayList<>();
        }
        return this.agrupacionBaja;
    }
}
