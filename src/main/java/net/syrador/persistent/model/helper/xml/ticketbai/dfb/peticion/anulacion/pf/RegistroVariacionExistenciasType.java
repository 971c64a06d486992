/*
 * Defines a JAXB record with an IDVariacionExistencias element followed by a SituacionRegistro
 * element. The values live in the two fields, and the getters and setters expose them to Java code
 * without any checks.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroVariacionExistenciasType", propOrder = { "idVariacionExistencias", "situacionRegistro" })
public class RegistroVariacionExistenciasType
{

    // Output order follows propOrder, so when both fields are set this element is written before
    // SituacionRegistro.
    @XmlElement(name = "IDVariacionExistencias", required = true)
    protected IDVariacionExistenciasType idVariacionExistencias;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType      situacionRegistro;

    public IDVariacionExistenciasType getIDVariacionExistencias()
    {
        return idVariacionExistencias;
    }

    public void setIDVariacionExistencias(IDVariacionExistenciasType value)
    {
        idVariacionExistencias = value;
    }

    // Shares SituacionRegistroType with each of the other two-field record classes here.
    public SituacionRegistroType getSituacionRegistro()
    {
        return situacionRegistro;
    }

    public void setSituacionRegistro(SituacionRegistroType value)
    {
        situacionRegistro = value;
    }

}
