/*
 * JAXB binding for AnulacionImportePercibidoMetalicoPJType. It mirrors the PF class exactly except
 * for the content type of its single IDImportePercibidoMetalico element.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionImportePercibidoMetalicoPJType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "idImportePercibidoMetalico" })
public class AnulacionImportePercibidoMetalicoPJType {

    // The element is declared required, yet the setter stores any value, including null. Make sure
    // a value is set before marshalling.
    @XmlElement(name = "IDImportePercibidoMetalico", required = true)
    protected IDImportePercibidoMetalicoPJType idImportePercibidoMetalico;

    public IDImportePercibidoMetalicoPJType getIDImportePercibidoMetalico() {
        return idImportePercibidoMetalico;
    }

    public void setIDImportePercibidoMetalico(IDImportePercibidoMetalicoPJType value) {
        this.idImportePercibidoMetalico = value;
    }
}
