/*
 * Maps a repeated Pago element to a list of CriterioCajaPagoPFType entries using JAXB field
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
 * |Pago 		CriterioCajaPagoPFType 		-	S 	Información del pago..
 * +---------------------------------------------------------------------------------
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaPagosPFType", propOrder = {
    "pago"
})
public class CriterioCajaPagosPFType {

    // Entries become Pago elements in list order. An empty list writes no Pago element, even
    // though the element is marked required.
    @XmlElement(name = "Pago", required = true)
    protected List<CriterioCajaPagoPFType> pago;

    // Creates the list lazily and returns the field itself, so callers add entries to it instead
    // of calling a setter.
    public List<CriterioCajaPagoPFType> getPago() {
        if (pago == null) {
            pago = new ArrayList<CriterioCajaPagoPFType>();
        }
        return this.pago;
    }

}
