package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Bloque Anulación Criterio de Caja Cobro Personas Físicas
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesCriterioCajaCobrosPFType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {"cobro"})
public class AnulacionesCriterioCajaCobrosPFType {

    // Each entry becomes one Cobro element, in list order. There is no setter, so replacing the
    // list means clearing and refilling it.
    @XmlElement(name = "Cobro", required = true)
    protected List<AnulacionCriterioCajaCobroPFType> cobro;

    /**
     * Cobro bajo criterio de caja
     * 
     * Gets the value of the cobro property.
     * Para modificar el contenido de la lista , remítase al método getter de la propiedad correpsondiente.
     * Por ejemplo, para añadir a la lista las clases de objetos
     * <p>
     * <pre>
     * getCobro().add(newItem);
     * </pre>
     * <p>
     * 
     * Objetos de los tipos permitidos son: {@link AnulacionCriterioCajaCobroPFType }
     * 
     */
    public List<AnulacionCriterioCajaCobroPFType> getCobro() {
        // Created lazily, so the getter never returns null.
        if (cobro == null) {
            cobro = new ArrayList<AnulacionCriterioCajaCobroPFType>();
        }
        // This is the live list, so additions appear in the next marshal.
        return this.cobro;
    }

}
