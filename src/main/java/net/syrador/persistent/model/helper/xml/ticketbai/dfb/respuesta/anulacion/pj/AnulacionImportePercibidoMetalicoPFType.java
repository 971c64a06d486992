/*
 * JAXB binding for AnulacionImportePercibidoMetalicoPFType: a wrapper around one
 * IDImportePercibidoMetalico element of type IDImportePercibidoMetalicoPFType.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionImportePercibidoMetalicoPFType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "idImportePercibidoMetalico" })
public class AnulacionImportePercibidoMetalicoPFType {

    // AnulacionImportePercibidoMetalicoPJType uses this same element name with
    // IDImportePercibidoMetalicoPJType. The XML tag alone does not tell the two apart; the
    // enclosing schema type decides which class applies.
    @XmlElement(name = "IDImportePercibidoMetalico", required = true)
    protected IDImportePercibidoMetalicoPFType idImportePercibidoMetalico;

    public IDImportePercibidoMetalicoPFType getIDImportePercibidoMetalico() {
        return idImportePercibidoMetalico;
    }

    public void setIDImportePercibidoMetalico(IDImportePercibidoMetalicoPFType value) {
        this.idImportePercibidoMetalico = value;
    }
}
