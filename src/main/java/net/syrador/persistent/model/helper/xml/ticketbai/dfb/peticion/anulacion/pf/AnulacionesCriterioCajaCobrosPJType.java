package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Bloque Anulación Criterio de Caja Cobro Personas Jurídicas
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesCriterioCajaCobrosPJType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {"cobro"})
public class AnulacionesCriterioCajaCobrosPJType {

    // This uses the same element name Cobro as the PF variant, but entries are
    // AnulacionCriterioCajaCobroPJType, so PF and PJ entries cannot be mixed here.
    @XmlElement(name = "Cobro", required = true)
    protected List<AnulacionCriterioCajaCobroPJType> cobro;

    /**
     * Cobro bajo criterio de caja.
     * Gets the value of the cobro property.
     * Para modificar el contenido de la lista , remítase al método getter de la propiedad correpsondiente.
     * Por ejemplo, para añadir a la lista las clases de objetos
     * <p>
     * <pre>
     * getCobro().add(newItem);
     * </pre>
     * <p>
     * 
     * Objetos de los tipos permitidos son: {@link AnulacionCriterioCajaCobroPJType }
     * 
     */
    public List<AnulacionCriterioCajaCobroPJType> getCobro() {
        // Creates the list on first access, so the getter never returns null.
        if (cobro == null) {
            cobro = new ArrayList<AnulacionCriterioCajaCobroPJType>();
        }
        // Returns the field itself, not a copy.
        return this.cobro;
    }

}
