package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Bloque de anulaciones relativo a agrupaciones de altas a Nivel de Productos
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesAgrupacionesAltaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {"agrupacionAlta"})
public class AnulacionesAgrupacionesAltaType {

    // With no setter, callers and JAXB both fill this list in place. Each entry becomes one
    // AgrupacionAlta element.
    @XmlElement(name = "AgrupacionAlta", required = true)
    protected List<AnulacionAgrupacionAltaType> agrupacionAlta;

    /**
     * Agrupación de Altas a Nivel de Productos.Gets the value of the agrupacionAlta property.
     * Para modificar el contenido de la lista , remítase al método getter de la propiedad correpsondiente.
     * Por ejemplo, para añadir a la lista las clases de objetos
     * <p>
     * <pre>
     * getAgrupacionAlta().add(newItem);
     * </pre>
     * <p>
     * 
     * Objetos de los tipos permitidos son: {@link AnulacionAgrupacionAltaType }
     * 
     */
    public List<AnulacionAgrupacionAltaType> getAgrupacionAlta() {
        // The getter never returns null, though the field stays null until first read.
        if (agrupacionAlta == null) {
            agrupacionAlta = new ArrayList<AnulacionAgrupacionAltaType>();
        }
        // This is the live list, so changes made through it go straight into the marshalled
        // output.
        return this.agrupacionAlta;
    }

}
