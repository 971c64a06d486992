package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Bloque Anulación Criterio de Caja Pago Personas Físicas
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesCriterioCajaPagosPFType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {"pago"})
public class AnulacionesCriterioCajaPagosPFType {

    // Each entry marshals as one Pago element in list order. An empty list writes none, although
    // required=true expects at least one in the schema.
    @XmlElement(name = "Pago", required = true)
    protected List<AnulacionCriterioCajaPagoPFType> pago;

    /**
     * Pago bajo criterio de caja.
     * Gets the value of the pago property.
     * Para modificar el contenido de la lista , remítase al método getter de la propiedad correpsondiente.
     * Por ejemplo, para añadir a la lista las clases de objetos
     * <p>
     * <pre>
     * getPago().add(newItem);
     * </pre>
     * <p>
     * 
     * Objetos de los tipos permitidos son: {@link AnulacionCriterioCajaPagoPFType }
     * 
     */
    public List<AnulacionCriterioCajaPagoPFType> getPago() {
        // Never returns null, because the list is created on first read.
        if (pago == null) {
            pago = new ArrayList<AnulacionCriterioCajaPagoPFType>();
        }
        // This is the live list.
        return this.pago;
    }

}
