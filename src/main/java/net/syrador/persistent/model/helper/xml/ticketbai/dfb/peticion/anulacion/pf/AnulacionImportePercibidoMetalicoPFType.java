package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnulacionImportePercibidoMetalicoPFType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionImportePercibidoMetalicoPFType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idImportePercibidoMetalico"
})
public class AnulacionImportePercibidoMetalicoPFType {

    // JAXB binds this field directly. required only marks the element as mandatory in the schema,
    // so a null value is left out on marshalling. The type name is qualified by the namespace in
    // @XmlType and must keep matching that schema.
    @XmlElement(name = "IDImportePercibidoMetalico", required = true)
    protected IDImportePercibidoMetalicoPFType idImportePercibidoMetalico;

    /**
     * Gets the value of the idImportePercibidoMetalico property.
     * 
     * @return
     *     possible object is
     *     {@link IDImportePercibidoMetalicoPFType }
     *     
     */
    public IDImportePercibidoMetalicoPFType getIDImportePercibidoMetalico() {
        return idImportePercibidoMetalico;
    }

    /**
     * Sets the value of the idImportePercibidoMetalico property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDImportePercibidoMetalicoPFType }
     *     
     */
    public void setIDImportePercibidoMetalico(IDImportePercibidoMetalicoPFType value) {
        this.idImportePercibidoMetalico = value;
    }

}
