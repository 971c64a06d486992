/*
 * Collects RegistroCriterioCajaCobroPFType entries as repeated Registro elements. JAXB binds the
 * field directly, and application code works on it through getRegistro.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosCriterioCajaCobroPFType", propOrder = { "registro" })
public class RegistrosCriterioCajaCobroPFType {

    @XmlElement(name = "Registro", required = true)
    protected List<RegistroCriterioCajaCobroPFType> registro;


    public List<RegistroCriterioCajaCobroPFType> getRegistro() {
        // The same mutable list is returned each time, so callers can add, remove or clear
        // entries; none of these is checked against the required flag.
        if (registro == null) {
            registro = new ArrayList<RegistroCriterioCajaCobroPFType>();
        }
        return this.registro;
    }

}
