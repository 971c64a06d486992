/*
 * Holds, for JAXB field-level binding, the list of entries to cancel, each marshalled as a
 * repeated Bien element in the cancellation types namespace.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Bloque Anulación Bienes en régimen de inversión
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesBienesInversionType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {"bien"})
public class AnulacionesBienesInversionType {

    @XmlElement(name = "Bien", required = true)
    protected List<AnulacionBienInversionType> bien;


    // With no setter, callers fill the block through getBien().add(item).
    public List<AnulacionBienInversionType> getBien() {
        // Creates the list on first use, so the getter never returns null.
        if (bien == null) {
            bien = new ArrayList<AnulacionBienInversionType>();
        }
        // Returns the live list, so additions show up when the block is marshalled.
        return this.bien;
    }

}
