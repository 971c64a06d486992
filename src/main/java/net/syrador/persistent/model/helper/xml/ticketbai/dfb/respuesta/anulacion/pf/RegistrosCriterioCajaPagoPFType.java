/*
 * Wraps RegistroCriterioCajaPagoPFType entries as the Registro element list. JAXB binds the field,
 * and callers build the content by adding to the list getRegistro returns.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosCriterioCajaPagoPFType", propOrder = { "registro" })
public class RegistrosCriterioCajaPagoPFType {

    @XmlElement(name = "Registro", required = true)
    protected List<RegistroCriterioCajaPagoPFType> registro;


    public List<RegistroCriterioCajaPagoPFType> getRegistro() {
        // Entries keep insertion order, which is the order their Registro elements are written.
        if (registro == null) {
            registro = new ArrayList<RegistroCriterioCajaPagoPFType>();
        }
        return this.registro;
    }

}
