/*
 * Holds the repeated ArrendamientoLocalNegocio elements of one XML block as a list, bound by JAXB
 * through the field rather than through accessors.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrendamientosLocalesNegociosType", propOrder = {
        "arrendamientoLocalNegocio"
})
public class ArrendamientosLocalesNegociosType {

    @XmlElement(name = "ArrendamientoLocalNegocio", required = true)
    protected List<ArrendamientoLocalNegocioType> arrendamientoLocalNegocio;

    // Lazily creates the list so it is never null. With no setter, the only way to add entries is
    // to call add on the returned list, which is the same instance on every call.
    public List<ArrendamientoLocalNegocioType> getArrendamientoLocalNegocio() {
        if (arrendamientoLocalNegocio == null) {
            arrendamientoLocalNegocio = new ArrayList<ArrendamientoLocalNegocioType>();
        }
        return this.arrendamientoLocalNegocio;
    }

}
