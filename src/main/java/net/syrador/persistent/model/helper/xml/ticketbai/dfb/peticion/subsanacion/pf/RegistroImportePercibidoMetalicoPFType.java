package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The identifier is written before SituacionRegistro. JAXB reads the fields directly, so propOrder
 * must hold the field names exactly as declared, or the JAXBContext cannot be built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroImportePercibidoMetalicoPFType", propOrder = {
    "idImportePercibidoMetalico",
    "situacionRegistro"
})
public class RegistroImportePercibidoMetalicoPFType {

    // The getter and setter carry an upper-case ID prefix, but the element name comes only from
    // this annotation.
    @XmlElement(name = "IDImportePercibidoMetalico", required = true)
    protected IDImportePercibidoMetalicoPFType idImportePercibidoMetalico;
    // required has effect only through a schema. Without one, a null value is simply omitted on
    // output.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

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

    /**
     * Gets the value of the situacionRegistro property.
     * 
     * @return
     *     possible object is
     *     {@link SituacionRegistroType }
     *     
     */
    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    /**
     * Sets the value of the situacionRegistro property.
     * 
     * @param value
     *     allowed object is
     *     {@link SituacionRegistroType }
     *     
     */
    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
