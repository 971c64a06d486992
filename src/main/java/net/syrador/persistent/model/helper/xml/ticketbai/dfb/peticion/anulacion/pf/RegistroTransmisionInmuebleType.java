/*
 * Maps one record to XML as IDTransmisionInmueble then SituacionRegistro, both held as object
 * references in the fields that JAXB reads and writes.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The XmlType name gives the schema type name. Keep it distinct from the other types in the
 * package, because two classes with the same type name in one namespace make JAXBContext creation
 * fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroTransmisionInmuebleType", propOrder = { "idTransmisionInmueble", "situacionRegistro" })
public class RegistroTransmisionInmuebleType
{

    @XmlElement(name = "IDTransmisionInmueble", required = true)
    protected IDTransmisionInmuebleType idTransmisionInmueble;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType     situacionRegistro;

    public IDTransmisionInmuebleType getIDTransmisionInmueble()
    {
        return idTransmisionInmueble;
    }

    public void setIDTransmisionInmueble(IDTransmisionInmuebleType value)
    {
        idTransmisionInmueble = value;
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
