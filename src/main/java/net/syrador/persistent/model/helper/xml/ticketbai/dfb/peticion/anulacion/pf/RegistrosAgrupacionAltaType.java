/*
 * Acts as a JAXB wrapper for zero or more Registro elements of type RegistroAgrupacionAltaType,
 * marshalled in list order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosAgrupacionAltaType", propOrder = { "registro" })
public class RegistrosAgrupacionAltaType
{

    @XmlElement(name = "Registro", required = true)
    protected List<RegistroAgrupacionAltaType> registro;

    // Returns the live list, not a copy, so adding or removing through it changes what is
    // marshalled. A null field and an empty list both produce no Registro elements.
    public List<RegistroAgrupacionAltaType> getRegistro()
    {
        if (registro == null)
        {
            registro = new ArrayList<RegistroAgrupacionAltaType>();
        }
        return this.registro;
    }

}
