/*
 * Holds the repeated Registro elements as a list. There is no setter, so entries are added through
 * the list returned by getRegistro, which JAXB also fills during unmarshalling.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Clase Java para RegistrosFacturaConSGType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosFacturaConSGType", propOrder = {
    "registro"
})
public class RegistrosFacturaConSGType {

    @XmlElement(name = "Registro", required = true)
    protected List<RegistroFacturaConSGType> registro;

    /**
     * Gets the value of the registro property.
     * 
     * <p>Devuelve la lista viva, no una copia.
     * 
     */
    public List<RegistroFacturaConSGType> getRegistro() {
        // Lazy creation means a fresh instance returns an empty, modifiable ArrayList instead of
        // null. Later calls return that same list.
        if (registro == null) {
            registro = new ArrayList<RegistroFacturaConSGType>();
        }
        return this.registro;
    }

}
