/*
 * Maps a repeated Cobro element to a list of CriterioCajaCobroPJType entries using JAXB field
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
 * |Elemento 	Tipo/Valores	Long. Máx. Obl. Descripción
 * +---------------------------------------------------------------------------------
 * |Cobro 		CriterioCajaCobroPJType 	-	S 	Información del cobro.
 * +---------------------------------------------------------------------------------
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaCobrosPJType", propOrder = {
    "cobro"
})
public class CriterioCajaCobrosPJType {

    // Entries become Cobro elements in list order. The class does not enforce the required flag,
    // so an empty list writes no Cobro element.
    @XmlElement(name = "Cobro", required = true)
    protected List<CriterioCajaCobroPJType> cobro;

    // Creates the list lazily and returns the field itself, so callers add entries to it instead
    // of calling a setter.
    public List<CriterioCajaCobroPJType> getCobro() {
        if (cobro == null) {
            cobro = new ArrayList<CriterioCajaCobroPJType>();
        }
        return this.cobro;
    }

}
