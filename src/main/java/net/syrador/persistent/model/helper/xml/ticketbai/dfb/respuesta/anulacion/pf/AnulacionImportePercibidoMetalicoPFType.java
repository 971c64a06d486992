/*
 * Wraps one IDImportePercibidoMetalico element of type IDImportePercibidoMetalicoPFType for JAXB.
 * Access is by field, so marshalling and unmarshalling touch the field directly, and the getter
 * and setter below are for Java callers only.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionImportePercibidoMetalicoPFType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idImportePercibidoMetalico" })
public class AnulacionImportePercibidoMetalicoPFType {

    // The required flag describes the schema only. The setter accepts null, and a new instance
    // starts with this field null.
    @XmlElement(name = "IDImportePercibidoMetalico", required = true)
    protected IDImportePercibidoMetalicoPFType idImportePercibidoMetalico;

    public IDImportePercibidoMetalicoPFType getIDImportePercibidoMetalico() {
	return idImportePercibidoMetalico;
    }

    public void setIDImportePercibidoMetalico(IDImportePercibidoMetalicoPFType value) {
	this.idImportePercibidoMetalico = value;
    }

}
