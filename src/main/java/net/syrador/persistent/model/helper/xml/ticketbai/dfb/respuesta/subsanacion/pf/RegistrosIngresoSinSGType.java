/*
 * Wraps the repeated Registro elements in a list that is created only when first needed, and there
 * is no setter. JAXB fills the field directly, and code adds to the list that the getter returns.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistrosIngresoSinSGType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosIngresoSinSGType", propOrder = {
    "registro"
})
public class RegistrosIngresoSinSGType {

    // One Registro element per answered record, in document order.
    @XmlElement(name = "Registro", required = true)
    protected List<RegistroIngresoSinSGType> registro;

    public List<RegistroIngresoSinSGType> getRegistro() {
        // Created on first use and returned live, so callers add to it directly.
        if (registro == null) {
            // A response with no Registro elements leaves the field null; this turns it into an
            // empty list, so callers never see null.
            registro = new ArrayList<RegistroIngresoSinSGType>();
        }
        return this.registro;
    }

}
