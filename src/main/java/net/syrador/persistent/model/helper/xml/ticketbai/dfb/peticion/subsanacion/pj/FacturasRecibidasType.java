/*
 * Groups FacturaRecibidaType entries under repeated FacturaRecibida elements, bound directly on
 * the field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasRecibidasType", propOrder = {
    "facturaRecibida"
})
public class FacturasRecibidasType
{

	@XmlElement(name = "FacturaRecibida", required = true)
    protected List<FacturaRecibidaType> facturaRecibida;

    // Creates the list lazily and returns the live instance, so additions through the result
    // change this object. An empty list writes no FacturaRecibida elements.
    public List<FacturaRecibidaType> getFacturaRecibida() {
        if (facturaRecibida == null) {
            facturaRecibida = new ArrayList<FacturaRecibidaType>();
        }
        return this.facturaRecibida;
    }

}
