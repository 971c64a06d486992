/*
 * Represents one record in XML as IDGasto followed by SituacionRegistro, and JAXB fills and reads
 * the two fields directly.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order comes from propOrder, not from the order in which the fields are declared, so
 * reordering the fields alone leaves the XML unchanged.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroGastoType", propOrder = { "idGasto", "situacionRegistro" })
public class RegistroGastoType
{

    // Shares IDFacturaConEmisorType with the IDRecibida element of RegistroFacturaRecibidaType.
    @XmlElement(name = "IDGasto", required = true)
    protected IDFacturaConEmisorType idGasto;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType  situacionRegistro;

    public IDFacturaConEmisorType getIDGasto()
    {
        return idGasto;
    }

    public void setIDGasto(IDFacturaConEmisorType value)
    {
        idGasto = value;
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
