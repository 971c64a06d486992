/*
 * Maps a repeated Cobro element to a list of CriterioCajaCobroPFType entries using JAXB field
 * access. The getter is the only way to reach the list.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * +---------------------------------------------------------------------------------
 * |Elemento 	Tipo/Valores	Long. Máx. Obl. 	Descripción
 * +---------------------------------------------------------------------------------
 * |Cobro 		CriterioCajaCobroPFType 	-	S 	Información del cobro.
 * +---------------------------------------------------------------------------------
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaCobrosPFType", propOrder = {
    "cobro"
})
public class CriterioCajaCobrosPFType {

    // Entries are written as Cobro elements in list order. An empty list writes no Cobro element,
    // even though the element is marked required.
    @XmlElement(name = "Cobro", required = true)
    protected List<CriterioCajaCobroPFType> cobro;

    // Creates the list lazily and returns the field itself, so callers add entries to it instead
    // of calling a setter.
    public List<CriterioCajaCobroPFType> getCobro() {
        if (cobro == null) {
            cobro = new ArrayList<CriterioCajaCobroPFType>();
        }
        return this.cobro;
    }

}
