/*
 * Collects RegistroAgrupacionBajaType entries that JAXB writes as consecutive Registro elements
 * and fills from them on unmarshalling.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB fills the list field itself when unmarshalling, so getRegistro then
 * returns that list instead of creating one.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosAgrupacionBajaType", propOrder = { "registro" })
public class RegistrosAgrupacionBajaType
{

    @XmlElement(name = "Registro", required = true)
    protected List<RegistroAgrupacionBajaType> registro;

    public List<RegistroAgrupacionBajaType> getRegistro()
    {
        if (registro == null)
        {
            registro = new ArrayList<RegistroAgrupacionBajaType>();
        }
        return this.registro;
    }

}
