/*
 * Wraps one record as an IDImportePercibidoMetalico element followed by a SituacionRegistro
 * element for JAXB marshalling and unmarshalling. JAXB accesses the fields directly, and callers
 * use the accessors.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroImportePercibidoMetalicoPFType", propOrder = { "idImportePercibidoMetalico", "situacionRegistro" })
public class RegistroImportePercibidoMetalicoPFType
{

    // The Java field is idImportePercibidoMetalico while the element is
    // IDImportePercibidoMetalico. The name attribute carries the XML spelling, so renaming the
    // field does not change the XML, but propOrder must follow the rename.
    @XmlElement(name = "IDImportePercibidoMetalico", required = true)
    protected IDImportePercibidoMetalicoPFType idImportePercibidoMetalico;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType            situacionRegistro;

    public IDImportePercibidoMetalicoPFType getIDImportePercibidoMetalico()
    {
        return idImportePercibidoMetalico;
    }

    public void setIDImportePercibidoMetalico(IDImportePercibidoMetalicoPFType value)
    {
        idImportePercibidoMetalico = value;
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
