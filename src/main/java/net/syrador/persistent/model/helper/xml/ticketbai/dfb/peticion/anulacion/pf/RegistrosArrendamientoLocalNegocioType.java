/*
 * Wraps a list of RegistroArrendamientoLocalNegocioType entries, each marshalled as a Registro
 * element in list order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosArrendamientoLocalNegocioType", propOrder = { "registro" })
public class RegistrosArrendamientoLocalNegocioType
{

    @XmlElement(name = "Registro", required = true)
    protected List<RegistroArrendamientoLocalNegocioType> registro;

    public List<RegistroArrendamientoLocalNegocioType> getRegistro()
    {
        // Because creation is lazy, a newly constructed instance holds a null field until
        // getRegistro is first called. required=true does not stop an empty list from marshalling
        // to no elements.
        if (registro == null)
        {
            registro = new ArrayList<RegistroArrendamientoLocalNegocioType>();
        }
        return this.registro;
    }

}
