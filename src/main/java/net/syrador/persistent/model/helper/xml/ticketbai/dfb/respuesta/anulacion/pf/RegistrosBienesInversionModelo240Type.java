/*
 * List wrapper for RegistroBienesInversionModelo240Type entries, each written as a Registro
 * element in list order. There is no setter, so the returned list is the only way to change the
 * contents.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosBienesInversionModelo240Type", propOrder = { "registro" })
public class RegistrosBienesInversionModelo240Type {

    @XmlElement(name = "Registro", required = true)
    protected List<RegistroBienesInversionModelo240Type> registro;


    public List<RegistroBienesInversionModelo240Type> getRegistro() {
        // If unmarshalling already filled the field, this check leaves that list and its entries
        // in place.
        if (registro == null) {
            registro = new ArrayList<>();
        }
        return this.registro;
    }

}
