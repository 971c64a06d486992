/*
 * Binds the ClavesTBAIType XML element to a Java list of IDClaveTBAIType entries through JAXB
 * field access. Callers fill the list that getIDClave returns, and the marshaller reads the field
 * directly.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * +-----------------------------------------------------------------------+
 * |Elemento		Tipo/Valores	Long.Max.	Obl.	Descripción			  |
 * +-----------------------------------------------------------------------+
 * |IDClave			IDClaveTBAIType		-		S		Información sobre la |
 * |												clave de autenticación|
 * |												del emisor			  |
 * +-----------------------------------------------------------------------+
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesTBAIType", propOrder = {
    "idClave"
})
public class ClavesTBAIType {

    // Each entry is written as one IDClave element, in list order. A null or empty list writes
    // none.
    @XmlElement(name = "IDClave", required = true)
    protected List<IDClaveTBAIType> idClave;

    // Builds the list on first use so callers never get null. The returned list is the field
    // itself, so entries added to it are marshalled.
    public List<IDClaveTBAIType> getIDClave() {
        if (idClave == null) {
            idClave = new ArrayList<IDClaveTBAIType>();
        }
        return this.idClave;
    }

}
