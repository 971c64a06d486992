/*
 * Holds the Registro entries as a list of RegistroAgrupacionAltaType. There is no setter, so
 * entries are added or removed through the list that getRegistro returns.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosAgrupacionAltaType", propOrder = { "registro" })
public class RegistrosAgrupacionAltaType {

    @XmlElement(name = "Registro", required = true)
    protected List<RegistroAgrupacionAltaType> registro;


    public List<RegistroAgrupacionAltaType> getRegistro() {
        // Allocates an empty list on first use and keeps it, so repeated calls return the same
        // list object.
        if (registro == null) {
            registro = new ArrayList<RegistroAgrupacionAltaType>();
        }
        return this.registro;
    }

}
