package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Bloque de anulaciones de llaves de agencias de viaje
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesAgenciasViajesType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {"agenciaViaje"})
public class AnulacionesAgenciasViajesType {

    // One AgenciaViaje element is written per list entry. There is no setter, so JAXB fills this
    // field directly when unmarshalling.
    @XmlElement(name = "AgenciaViaje", required = true)
    protected List<AnulacionAgenciaViajeType> agenciaViaje;

    /**
     * llaves de agencias de viaje a anular.Gets the value of the agenciaViaje property.
     * Para modificar el contenido de la lista , remítase al método getter de la propiedad correpsondiente.
     * Por ejemplo, para añadir a la lista las clases de objetos
     * <p>
     * <pre>
     * getAgenciaViaje().add(newItem);
     * </pre>
     * <p>
     * 
     * Objetos de los tipos permitidos son: {@link AnulacionAgenciaViajeType }
     * 
     */
    public List<AnulacionAgenciaViajeType> getAgenciaViaje() {
        // Created lazily, so the getter never returns null.
        if (agenciaViaje == null) {
            agenciaViaje = new ArrayList<AnulacionAgenciaViajeType>();
        }
        // Returns the live list, not a copy, and callers add entries through it.
        return this.agenciaViaje;
    }

}
