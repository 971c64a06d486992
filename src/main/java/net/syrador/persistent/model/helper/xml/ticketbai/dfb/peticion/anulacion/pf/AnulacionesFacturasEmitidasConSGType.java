package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Bloque de facturas Anuladas con Ingreso sin Ingreso sin SG de todas sus operaciones en un primer momento.
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesFacturasEmitidasConSGType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {"facturaEmitida"})
public class AnulacionesFacturasEmitidasConSGType {

    // Entries are AnulacionFacturaConSGType, each written as one FacturaEmitida element in list
    // order. No setter exists, so the list is filled in place, by callers through the getter or by
    // JAXB on unmarshal.
    @XmlElement(name = "FacturaEmitida", required = true)
    protected List<AnulacionFacturaConSGType> facturaEmitida;

    /**
     * Factura Anulada con Ingreso sin Ingreso sin SG de todas sus operaciones.
     * Gets the value of the facturaEmitida property.
     * Para modificar el contenido de la lista , remítase al método getter de la propiedad correpsondiente.
     * Por ejemplo, para añadir a la lista las clases de objetos
     * <p>
     * <pre>
     * getFacturaEmitida().add(newItem);
     * </pre>
     * <p>
     * 
     * Objetos de los tipos permitidos son: {@link AnulacionFacturaConSGType }
     * 
     */
    public List<AnulacionFacturaConSGType> getFacturaEmitida() {
        // Created lazily, so it never returns null.
        if (facturaEmitida == null) {
            facturaEmitida = new ArrayList<AnulacionFacturaConSGType>();
        }
        // This is the live list.
        return this.facturaEmitida;
    }

}
