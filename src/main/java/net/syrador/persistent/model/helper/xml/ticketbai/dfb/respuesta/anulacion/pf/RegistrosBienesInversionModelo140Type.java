/*
 * Carries the Registro entries as a list of RegistroBienesInversionModelo140Type. With field
 * access JAXB reads and fills the list field without calling getRegistro.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosBienesInversionModelo140Type", propOrder = { "registro" })
public class RegistrosBienesInversionModelo140Type {

    @XmlElement(name = "Registro", required = true)
    protected List<RegistroBienesInversionModelo140Type> registro;


    public List<RegistroBienesInversionModelo140Type> getRegistro() {
        // Code that reads the field directly, rather than through this getter, can still see null
        // before the first call.
        if (registro == null) {
            registro = new ArrayList<>();
        }
        return this.registro;
    }

}
