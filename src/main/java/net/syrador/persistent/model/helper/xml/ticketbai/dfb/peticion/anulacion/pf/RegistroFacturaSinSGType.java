/*
 * Provides the JAXB mapping for a record made of an IDFactura element followed by a
 * SituacionRegistro element, with the data stored directly in the two fields.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroFacturaSinSGType", propOrder = { "idFactura", "situacionRegistro" })
public class RegistroFacturaSinSGType
{

    // Uses IDFacturaType, the same identifier type as the IDIngreso element of
    // RegistroIngresoSinSGType.
    @XmlElement(name = "IDFactura", required = true)
    protected IDFacturaType         idFactura;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    // The setters and getters only store and return the reference, with no validation or copying.
    public IDFacturaType getIDFactura()
    {
        return idFactura;
    }

    public void setIDFactura(IDFacturaType value)
    {
        idFactura = value;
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
