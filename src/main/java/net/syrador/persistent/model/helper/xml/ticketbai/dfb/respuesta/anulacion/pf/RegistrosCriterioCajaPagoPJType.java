/*
 * Holds RegistroCriterioCajaPagoPJType entries, marshalled as repeated Registro elements in list
 * order, with the list field bound directly by JAXB.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosCriterioCajaPagoPJType", propOrder = { "registro" })
public class RegistrosCriterioCajaPagoPJType {

    @XmlElement(name = "Registro", required = true)
    protected List<RegistroCriterioCajaPagoPJType> registro;


    public List<RegistroCriterioCajaPagoPJType> getRegistro() {
        // An ArrayList is created only when the field is null, so a list set by unmarshalling is
        // returned as is, entries included.
        if (registro == null) {
            registro = new ArrayList<RegistroCriterioCajaPagoPJType>();
        }
        return this.registro;
    }

}
