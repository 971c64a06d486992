/*
 * Pairs an Identificador element with a SituacionRegistro element for JAXB and writes them in that
 * order. JAXB binds the fields themselves, so the getters and setters have no part in marshalling.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroFacturaConSGType", propOrder = { "identificador", "situacionRegistro" })
public class RegistroFacturaConSGType
{

    @XmlElement(name = "Identificador", required = true)
    protected IdentificadorFacturaConSGType identificador;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType         situacionRegistro;

    // Getters return the stored reference without null checks, so either value is null until a
    // setter or unmarshalling fills it.
    public IdentificadorFacturaConSGType getIdentificador()
    {
        return identificador;
    }

    public void setIdentificador(IdentificadorFacturaConSGType value)
    {
        identificador = value;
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
