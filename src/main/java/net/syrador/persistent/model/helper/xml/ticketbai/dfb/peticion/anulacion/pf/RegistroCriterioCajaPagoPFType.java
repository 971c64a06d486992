/*
 * Maps one record to XML as an IDPago element and then a SituacionRegistro element, following the
 * same pattern as the other record types here that pair an identifier with SituacionRegistroType.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroCriterioCajaPagoPFType", propOrder = { "idPago", "situacionRegistro" })
public class RegistroCriterioCajaPagoPFType
{

    // required=true only marks the element as mandatory in the generated schema; a null field is
    // left out when marshalling, and nothing here checks it.
    @XmlElement(name = "IDPago", required = true)
    protected IDCriterioCajaPagoPFType  idPago;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType     situacionRegistro;

    public IDCriterioCajaPagoPFType getIDPago()
    {
        return idPago;
    }

    public void setIDPago(IDCriterioCajaPagoPFType value)
    {
        idPago = value;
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
