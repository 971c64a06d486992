/*
 * Same list wrapper as RegistrosCriterioCajaCobroPFType but typed for
 * RegistroCriterioCajaCobroPJType, with each entry becoming one Registro element.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosCriterioCajaCobroPJType", propOrder = { "registro" })
public class RegistrosCriterioCajaCobroPJType {

    @XmlElement(name = "Registro", required = true)
    protected List<RegistroCriterioCajaCobroPJType> registro;


    public List<RegistroCriterioCajaCobroPJType> getRegistro() {
        // The first call creates an empty list, so getRegistro().size() gives zero instead of
        // throwing a NullPointerException.
        if (registro == null) {
            registro = new ArrayList<RegistroCriterioCajaCobroPJType>();
        }
        return this.registro;
    }

}
