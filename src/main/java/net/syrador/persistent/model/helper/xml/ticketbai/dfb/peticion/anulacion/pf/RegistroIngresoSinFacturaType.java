/*
 * Maps an IDIngreso element and a SituacionRegistro element to two fields, in that order, for
 * JAXB.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroIngresoSinFacturaType", propOrder = { "idIngreso", "situacionRegistro" })
public class RegistroIngresoSinFacturaType
{

    // RegistroIngresoSinSGType also has an element named IDIngreso, but there it binds
    // IDFacturaType, so the same element name carries different content in the two records.
    @XmlElement(name = "IDIngreso", required = true)
    protected IDIngresoSinFacturaType idIngreso;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType   situacionRegistro;

    // Returns null until set.
    public IDIngresoSinFacturaType getIDIngreso()
    {
        return idIngreso;
    }

    public void setIDIngreso(IDIngresoSinFacturaType value)
    {
        idIngreso = value;
    }

    public SituacionRegistroType getSituacionRegistro()
    {
        return situacionRegistro;
    }

    public void setSituacionRegistro(SituacionRegistroType value)
    {
        situacionRegistro = value;
    }

}
