package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroImportePercibidoMetalicoPFType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera
 * que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistroImportePercibidoMetalicoPFType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDImportePercibidoMetalico" type="{}IDImportePercibidoMetalicoPFType"/>
 *         &lt;element name="SituacionRegistro" type="{}SituacionRegistroType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroImportePercibidoMetalicoPFType", propOrder = {
    "idImportePercibidoMetalico",
    "situacionRegistro"
})
public class RegistroImportePercibidoMetalicoPFType {

    // Field access binds this field directly. propOrder lists the Java name
    // idImportePercibidoMetalico, and the XML element keeps the name IDImportePercibidoMetalico,
    // so any rename of the field must be made in propOrder as well.
    @XmlElement(name = "IDImportePercibidoMetalico", required = true)
    protected IDImportePercibidoMetalicoPFType idImportePercibidoMetalico;
    // Second in the sequence, after the identifier.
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
        // Null until set or unmarshalled.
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
        // Only the declared IDImportePercibidoMetalicoPFType is checked, and only by the compiler.
        // required = true is not enforced here.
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
        // A null situacionRegistro is accepted too.
        this.situacionRegistro = value;
    }

}
