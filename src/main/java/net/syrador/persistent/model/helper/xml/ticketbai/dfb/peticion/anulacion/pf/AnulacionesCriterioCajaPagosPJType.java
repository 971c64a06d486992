package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Bloque Anulación Criterio de Caja Pago Personas Jurídicas
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesCriterioCajaPagosPJType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {"pago"})
public class AnulacionesCriterioCajaPagosPJType {

    // Typed to the PJ entry class. The PF block uses the same Pago element name with a different
    // entry type.
    @XmlElement(name = "Pago", required = true)
    protected List<AnulacionCriterioCajaPagoPJType> pago;

    /**
     * Pago bajo criterio de caja
     * 
     * Gets the value of the pago property.
     * Para modificar el contenido de la lista , remítase al método getter de la propiedad correpsondiente.
     * Por ejemplo, para añadir a la lista las clases de objetos
     * <p>
     * <pre>
     * getPago().add(newItem);
     * </pre>
     * <p>
     * 
     * Objetos de los tipos permitidos son: {@link AnulacionCriterioCajaPagoPJType }
     * 
     */
    public List<AnulacionCriterioCajaPagoPJType> getPago() {
        // Created lazily so callers can add directly; the field stays null until first access.
        if (pago == null) {
            pago = new ArrayList<AnulacionCriterioCajaPagoPJType>();
        }
        // Not a copy.
        return this.pago;
    }

}
