/*
 * Wraps the repeated ArrendamientoLocalNegocio elements for JAXB. The list is the only state, and
 * it is reached solely through a lazily initialising getter.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrendamientosLocalesNegociosType", propOrder = { "arrendamientoLocalNegocio" })
public class ArrendamientosLocalesNegociosType {
    
    // Null until JAXB finds at least one element or the getter runs; code must go through the
    // getter rather than touch this field directly.
    @XmlElement(name = "ArrendamientoLocalNegocio", required = true)
    protected List<ArrendamientoLocalNegocioType> arrendamientoLocalNegocio;

    // Allocates an empty ArrayList on first use and returns the live list, so adding to it adds
    // elements to the marshalled XML.
    public List<ArrendamientoLocalNegocioType> getArrendamientoLocalNegocio() {
        if (arrendamientoLocalNegocio == null) {
            arrendamientoLocalNegocio = new ArrayList<>();
        }
        
        return this.arrendamientoLocalNegocio;
    }
}
