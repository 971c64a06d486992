/*
 * Wraps a repeated DetalleIVA element as a list bound directly on the field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DesgloseIVAType", propOrder = {
    "detalleIVA"
})
public class DesgloseIVAType
{
	@XmlElement(name = "DetalleIVA", required = true)
    protected List<ImportesDetalleIVAType> detalleIVA;

    // Creates the list on the first call and returns the live list. Callers add entries to it
    // directly, since there is no setter, and an empty list writes no DetalleIVA elements.
    public List<ImportesDetalleIVAType> getDetalleIVA() {
        if (detalleIVA == null) {
            detalleIVA = new ArrayList<ImportesDetalleIVAType>();
        }
        return this.detalleIVA;
    }
}
