/*
 * Binds an IDRecibida element and a SituacionRegistro element, in that order, to the two fields.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroFacturaRecibidaType", propOrder = { "idRecibida", "situacionRegistro" })
public class RegistroFacturaRecibidaType
{

    // IDFacturaConEmisorType is also the identifier type of RegistroGastoType, so a change to that
    // type affects both records.
    @XmlElement(name = "IDRecibida", required = true)
    protected IDFacturaConEmisorType idRecibida;
    // Both fields stay null until a setter or unmarshalling fills them, and the getters return
    // null in that case.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType  situacionRegistro;

    public IDFacturaConEmisorType getIDRecibida()
    {
        return idRecibida;
    }

    public void setIDRecibida(IDFacturaConEmisorType value)
    {
        idRecibida = value;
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
