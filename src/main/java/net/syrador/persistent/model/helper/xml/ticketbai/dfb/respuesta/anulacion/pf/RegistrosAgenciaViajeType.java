/*
 * A list wrapper: each RegistroAgenciaViajeType in the list becomes one Registro element, and JAXB
 * writes into the field directly instead of going through getRegistro.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosAgenciaViajeType", propOrder = { "registro" })
public class RegistrosAgenciaViajeType {

    @XmlElement(name = "Registro", required = true)
    protected List<RegistroAgenciaViajeType> registro;


    public List<RegistroAgenciaViajeType> getRegistro() {
        // Lazy creation means callers never get null and can add entries straight into the
        // returned list, which has no setter.
        if (registro == null) {
            registro = new ArrayList<RegistroAgenciaViajeType>();
        }
        return this.registro;
    }

}
