package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroImportePercibidoMetalicoPFType complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="RegistroImportePercibidoMetalicoPFType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDImportePercibidoMetalico" type="IDImportePercibidoMetalicoPFType"/>
 *         &lt;element name="SituacionRegistro" type="SituacionRegistroType"/>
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

    // IDImportePercibidoMetalico is matched case-sensitively. propOrder uses the Java field name,
    // so renaming this field without updating propOrder makes the JAXB context fail.
    @XmlElement(name = "IDImportePercibidoMetalico", required = true)
    protected IDImportePercibidoMetalicoPFType idImportePercibidoMetalico;
    // Placed after the identifier by propOrder. JAXB writes the field directly, so a missing
    // element leaves it null unless a schema is set on the unmarshaller.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idImportePercibidoMetalico.
     *
     * @return possible object is
     * {@link IDImportePercibidoMetalicoPFType }
     */
    public IDImportePercibidoMetalicoPFType getIDImportePercibidoMetalico() {
        // The returned object is the one stored, not a copy.
        return idImportePercibidoMetalico;
    }

    /**
     * Define el valor de la propiedad idImportePercibidoMetalico.
     *
     * @param value allowed object is
     *              {@link IDImportePercibidoMetalicoPFType }
     */
    public void setIDImportePercibidoMetalico(IDImportePercibidoMetalicoPFType value) {
        // Null is stored as given, and the element is then left out when marshalled.
        this.idImportePercibidoMetalico = value;
    }

    /**
     * Obtiene el valor de la propiedad situacionRegistro.
     *
     * @return possible object is
     * {@link SituacionRegistroType }
     */
    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    /**
     * Define el valor de la propiedad situacionRegistro.
     *
     * @param value allowed object is
     *              {@link SituacionRegistroType }
     */
    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
