/*
 * Collects RegistroAgrupacionBajaType items, each marshalled as one Registro element in list
 * order. JAXB fills the field itself when unmarshalling.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosAgrupacionBajaType", propOrder = { "registro" })
public class RegistrosAgrupacionBajaType {

    @XmlElement(name = "Registro", required = true)
    protected List<RegistroAgrupacionBajaType> registro;


    public List<RegistroAgrupacionBajaType> getRegistro() {
        // The stored list is returned, not a copy, so changes through it alter what is marshalled;
        // an empty list yields no Registro elements at all.
        if (registro == null) {
            registro = new ArrayList<RegistroAgrupacionBajaType>();
        }
        return this.registro;
    }

}
