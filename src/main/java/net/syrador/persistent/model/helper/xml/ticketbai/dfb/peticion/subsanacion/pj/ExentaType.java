/*
 * Wraps a repeated DetalleExenta element as a list bound on the field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExentaType", propOrder = {
    "detalleExenta"
})
public class ExentaType
{
	@XmlElement(name = "DetalleExenta", required = true)
    protected List<DetalleExentaType> detalleExenta;

    // Creates the list on first use and returns the same live list. Callers add DetalleExentaType
    // entries in place, since no setter can replace the list.
    public List<DetalleExentaType> getDetalleExenta() {
        if (detalleExenta == null) {
            detalleExenta = new ArrayList<DetalleExentaType>();
        }
        return this.detalleExenta;
    }
}
