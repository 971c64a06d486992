/*
 * JAXB binding for AnulacionesArrendamientosLocalesNegociosType: repeated
 * ArrendamientoLocalNegocio elements map to a list of AnulacionArrendamientoLocalNegocioType, one
 * entry per element, in document order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesArrendamientosLocalesNegociosType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
        "arrendamientoLocalNegocio" })
public class AnulacionesArrendamientosLocalesNegociosType {

    // JAXB writes this field directly during unmarshalling. Before that, or for a new instance, it
    // is null until the getter runs.
    @XmlElement(name = "ArrendamientoLocalNegocio", required = true)
    protected List<AnulacionArrendamientoLocalNegocioType> arrendamientoLocalNegocio;

    // Replaces a null list with a new ArrayList and returns the stored list itself. Callers change
    // contents through it, since no setter exists.
    public List<AnulacionArrendamientoLocalNegocioType> getArrendamientoLocalNegocio() {
        if (arrendamientoLocalNegocio == null) {
            arrendamientoLocalNegocio = new ArrayList<>();
        }
        return this.arrendamientoLocalNegocio;
    }
}
