/*
 * Holds the per-invoice results of one answer in document order. JAXB fills the list field
 * directly, and getRegistro is the only way in from code.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistrosFacturaSinSGType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosFacturaSinSGType", propOrder = {
    "registro"
})
public class RegistrosFacturaSinSGType {

    // One Registro element per answered record, in document order.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroFacturaSinSGType> registro;

    // There is no setter, so to replace the contents, clear the returned list and add to it.
    public List<RegistroFacturaSinSGType> getRegistro() {
        // Created on first use and returned live, so callers add to it directly.
        if (registro == null) {
            // An answer with no Registro elements therefore reads as an empty list, never null.
            registro = new ArrayList<RegistroFacturaSinSGType>();
        }
        return this.registro;
    }

}
