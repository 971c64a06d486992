/*
 * Holds a repeating list of Registro elements for JAXB, each mapped to a RegistroAgenciaViajeType.
 * There is no setter, so callers add entries to the list returned by getRegistro.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosAgenciaViajeType", propOrder = { "registro" })
public class RegistrosAgenciaViajeType
{

    @XmlElement(name = "Registro", required = true)
    protected List<RegistroAgenciaViajeType> registro;

    public List<RegistroAgenciaViajeType> getRegistro()
    {
        // Creates the list on first access, so the getter never returns null.
        if (registro == null)
        {
            registro = new ArrayList<RegistroAgenciaViajeType>();
        }
        return this.registro;
    }

}
