/*
 * Maps a repeated Pago element to a list of CriterioCajaPagoPJType entries using JAXB field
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
 * |Pago 		CriterioCajaPagoPJType 		-	S 	Información del pago.
 * +---------------------------------------------------------------------------------
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaPagosPJType", propOrder = {
    "pago"
})
public class CriterioCajaPagosPJType {

    // Entries become Pago elements in list order. The class does not enforce the required flag, so
    // an empty list writes no Pago element.
    @XmlElement(name = "Pago", required = true)
    protected List<CriterioCajaPagoPJType> pago;

    // Creates the list lazily and returns the field itself, so callers add entries to it instead
    // of calling a setter.
    public List<CriterioCajaPagoPJType> getPago() {
        if (pago == null) {
            pago = new ArrayList<CriterioCajaPagoPJType>();
        }
        return this.pago;
    }

}
