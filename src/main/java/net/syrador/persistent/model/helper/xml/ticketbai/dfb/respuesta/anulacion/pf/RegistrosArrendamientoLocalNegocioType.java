/*
 * Wraps the repeated Registro element as a list of RegistroArrendamientoLocalNegocioType, reached
 * only through getRegistro, and the application changes that list in place.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosArrendamientoLocalNegocioType", propOrder = { "registro" })
public class RegistrosArrendamientoLocalNegocioType {

    @XmlElement(name = "Registro", required = true)
    protected List<RegistroArrendamientoLocalNegocioType> registro;


    public List<RegistroArrendamientoLocalNegocioType> getRegistro() {
        // The diamond infers RegistroArrendamientoLocalNegocioType from the field, and creating
        // the list here keeps the getter from ever returning null.
        if (registro == null) {
            registro = new ArrayList<>();
        }
        return this.registro;
    }

}
