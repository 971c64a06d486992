/*
 * Wraps one IDImportePercibidoMetalico element of type IDImportePercibidoMetalicoPJType. It
 * mirrors the PF variant except for the identifier type. JAXB binds the field directly, so the
 * accessors are not on its path.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionImportePercibidoMetalicoPJType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idImportePercibidoMetalico" })
public class AnulacionImportePercibidoMetalicoPJType {

    // This class does not check the required flag. The field stays null until it is set or filled
    // by unmarshalling.
    @XmlElement(name = "IDImportePercibidoMetalico", required = true)
    protected IDImportePercibidoMetalicoPJType idImportePercibidoMetalico;

    public IDImportePercibidoMetalicoPJType getIDImportePercibidoMetalico() {
	return idImportePercibidoMetalico;
    }

    public void setIDImportePercibidoMetalico(IDImportePercibidoMetalicoPJType value) {
	this.idImportePercibidoMetalico = value;
    }

}
