/*
 * Binds one record as an IDIngreso element followed by a SituacionRegistro element, with JAXB
 * working on the fields directly.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroIngresoSinSGType", propOrder = { "idIngreso", "situacionRegistro" })
public class RegistroIngresoSinSGType
{

    // Typed as IDFacturaType, not as IDIngresoSinFacturaType as in RegistroIngresoSinFacturaType;
    // swapping the two changes the expected child structure of IDIngreso.
    @XmlElement(name = "IDIngreso", required = true)
    protected IDFacturaType         idIngreso;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    public IDFacturaType getIDIngreso()
    {
        return idIngreso;
    }

    // Stores the reference as given; null leaves IDIngreso out of marshalled output.
    public void setIDIngreso(IDFacturaType value)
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
