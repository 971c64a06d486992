package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Bloque de agrupaciones de Bajas a Nivel de Productos
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesAgrupacionesBajaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {"agrupacionBaja"})
public class AnulacionesAgrupacionesBajaType {

    // An empty or null list writes no AgrupacionBaja elements, even though required=true asks for
    // at least one in the schema.
    @XmlElement(name = "AgrupacionBaja", required = true)
    protected List<AnulacionAgrupacionBajaType> agrupacionBaja;

    /**
     * Agrupación de Bajas a Nivel de Productos.Gets the value of the agrupacionBaja property.
     * Para modificar el contenido de la lista , remítase al método getter de la propiedad correpsondiente.
     * Por ejemplo, para añadir a la lista las clases de objetos
     * <p>
     * <pre>
     * getAgrupacionBaja().add(newItem);
     * </pre>
     * <p>
     * 
     * Objetos de los tipos permitidos son: {@link AnulacionAgrupacionBajaType }
     * 
     */
    public List<AnulacionAgrupacionBajaType> getAgrupacionBaja() {
        // Callers always get a list to add to; the field itself stays null until this runs.
        if (agrupacionBaja == null) {
            agrupacionBaja = new ArrayList<AnulacionAgrupacionBajaType>();
        }
        // Not a copy.
        return this.agrupacionBaja;
    }

}
