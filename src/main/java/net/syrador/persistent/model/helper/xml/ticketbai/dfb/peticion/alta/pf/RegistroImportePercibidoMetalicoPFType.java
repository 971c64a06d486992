package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB binds idImportePercibidoMetalico directly. The element name comes only
 * from the annotation, so renaming the getter or setter has no effect on the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroImportePercibidoMetalicoPFType", propOrder = {
    "idImportePercibidoMetalico",
    "situacionRegistro"
})
public class RegistroImportePercibidoMetalicoPFType {

    // Always marshalled before SituacionRegistro, as propOrder requires. A null is simply left
    // out, because required=true is checked only when a Schema is attached to the marshaller or
    // unmarshaller.
    @XmlElement(name = "IDImportePercibidoMetalico", required = true)
    protected IDImportePercibidoMetalicoPFType idImportePercibidoMetalico;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idImportePercibidoMetalico.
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
     * Define el valor de la propiedad idImportePercibidoMetalico.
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
     * Obtiene el valor de la propiedad situacionRegistro.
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
     * Define el valor de la propiedad situacionRegistro.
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
