/*
 * Pairs an IDImportePercibidoMetalico identifier with its SituacionRegistro. JAXB binds through
 * the fields themselves rather than the accessors, so the propOrder list must keep naming the
 * field names exactly.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroImportePercibidoMetalicoPFType", propOrder = { "idImportePercibidoMetalico", "situacionRegistro" })
public class RegistroImportePercibidoMetalicoPFType {

    @XmlElement(name = "IDImportePercibidoMetalico", required = true)
    protected IDImportePercibidoMetalicoPFType idImportePercibidoMetalico;
    // SituacionRegistroType is the same status type that the other record classes shown here use,
    // so code can read each record's status the same way.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;


    public IDImportePercibidoMetalicoPFType getIDImportePercibidoMetalico() {
        return idImportePercibidoMetalico;
    }

    public void setIDImportePercibidoMetalico(IDImportePercibidoMetalicoPFType value) {
        this.idImportePercibidoMetalico = value;
    }

    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
