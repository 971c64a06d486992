package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Bloque de anulaciones de bienes solicitadas
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesBienesType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {"bien"})
public class AnulacionesBienesType {

    // The element name Bien is shared with AnulacionesBienesInversionType, but the entry type
    // differs, so the two lists are not interchangeable.
    @XmlElement(name = "Bien", required = true)
    protected List<AnulacionBienType> bien;

    /**
     * bienes anulados.Gets the value of the bien property.
     * Para modificar el contenido de la lista , remítase al método getter de la propiedad correpsondiente.
     * Por ejemplo, para añadir a la lista las clases de objetos
     * <p>
     * <pre>
     * getBien().add(newItem);
     * </pre>
     * <p>
     * 
     * Objetos de los tipos permitidos son: {@link AnulacionBienType }
     * 
     */
    public List<AnulacionBienType> getBien() {
        // Created on first call so callers can add without a null check.
        if (bien == null) {
            bien = new ArrayList<AnulacionBienType>();
        }
        return this.bien;
    }

}
