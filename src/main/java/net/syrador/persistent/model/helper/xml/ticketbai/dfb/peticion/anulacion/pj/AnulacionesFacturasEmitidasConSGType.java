/*
 * Holds the FacturaEmitida entries of one cancellation request. Callers fill the list through the
 * live list the getter returns, and JAXB reads and writes the field directly.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnulacionesFacturasEmitidasConSGType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesFacturasEmitidasConSGType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "facturaEmitida"
})
public class AnulacionesFacturasEmitidasConSGType {

    // Each entry is written as one FacturaEmitida element, in list order.
    @XmlElement(name = "FacturaEmitida", required = true)
    protected List<AnulacionFacturaConSGType> facturaEmitida;

    // Creates the list on the first call and returns that same instance every time, so entries
    // added to the result stay in the object. There is no setter, so this is the only way to fill
    // it.
    public List<AnulacionFacturaConSGType> getFacturaEmitida() {
        if (facturaEmitida == null) {
            facturaEmitida = new ArrayList<AnulacionFacturaConSGType>();
        }
        return this.facturaEmitida;
    }

}
