/*
 * Represents one record as an IDVentaEnConsigna element and a SituacionRegistro element for JAXB,
 * written in that order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroVentaBienEnConsignaPJType", propOrder = { "idVentaEnConsigna", "situacionRegistro" })
public class RegistroVentaBienEnConsignaPJType
{

    // The element is named IDVentaEnConsigna although the class name says VentaBienEnConsigna;
    // only the name attribute here decides the XML tag.
    @XmlElement(name = "IDVentaEnConsigna", required = true)
    protected IDVentaEnConsignaType idVentaEnConsigna;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    public IDVentaEnConsignaType getIDVentaEnConsigna()
    {
        return idVentaEnConsigna;
    }

    // Replaces any earlier identifier, and passing null removes the element from later marshalled
    // output.
    public void setIDVentaEnConsigna(IDVentaEnConsignaType value)
    {
        idVentaEnConsigna = value;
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
