/*
 * Holds one record for JAXB to map to and from XML: an IDCobro element followed by a
 * SituacionRegistro element. With field access, JAXB reads and writes the two fields directly, so
 * the accessors serve only Java callers, who set both fields before marshalling.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder entries must match the field names exactly, or JAXBContext creation fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroCriterioCajaCobroPJType", propOrder = { "idCobro", "situacionRegistro" })
public class RegistroCriterioCajaCobroPJType
{

    @XmlElement(name = "IDCobro", required = true)
    protected IDCriterioCajaCobroPJType idCobro;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType     situacionRegistro;

    public IDCriterioCajaCobroPJType getIDCobro()
    {
        return idCobro;
    }

    public void setIDCobro(IDCriterioCajaCobroPJType value)
    {
        idCobro = value;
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
