package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para FacturaRectificativaType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="FacturaRectificativaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Codigo" type="{urn:ticketbai:emision}ClaveTipoFacturaType"/>
 *         &lt;element name="Tipo" type="{urn:ticketbai:emision}ClaveTipoRectificativaType"/>
 *         &lt;element name="ImporteRectificacionSustitutiva" type="{urn:ticketbai:emision}ImporteRectificacionSustitutivaType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturaRectificativaType", propOrder = {
    "codigo",
    "tipo",
    "importeRectificacionSustitutiva"
})
public class FacturaRectificativaType {

    // The enum is written as its string value through XmlSchemaType. Codigo and Tipo are both
    // required by the schema, but this class lets either be null, and a null enum omits its
    // element.
    @XmlElement(name = "Codigo", required = true)
    @XmlSchemaType(name = "string")
    protected ClaveTipoFacturaType codigo;
    // On unmarshalling, text matching no constant of the enum gives null here rather than an
    // error.
    @XmlElement(name = "Tipo", required = true)
    @XmlSchemaType(name = "string")
    protected ClaveTipoRectificativaType tipo;
    // Optional (minOccurs 0). Leaving it null omits the element entirely; no empty placeholder is
    // written.
    @XmlElement(name = "ImporteRectificacionSustitutiva")
    protected ImporteRectificacionSustitutivaType importeRectificacionSustitutiva;

    /**
     * Obtiene el valor de la propiedad codigo.
     * 
     * @return
     *     possible object is
     *     {@link ClaveTipoFacturaType }
     *     
     */
    public ClaveTipoFacturaType getCodigo() {
        return codigo;
    }

    /**
     * Define el valor de la propiedad codigo.
     * 
     * @param value
     *     allowed object is
     *     {@link ClaveTipoFacturaType }
     *     
     */
    public void setCodigo(ClaveTipoFacturaType value) {
        this.codigo = value;
    }

    /**
     * Obtiene el valor de la propiedad tipo.
     * 
     * @return
     *     possible object is
     *     {@link ClaveTipoRectificativaType }
     *     
     */
    public ClaveTipoRectificativaType getTipo() {
        return tipo;
    }

    /**
     * Define el valor de la propiedad tipo.
     * 
     * @param value
     *     allowed object is
     *     {@link ClaveTipoRectificativaType }
     *     
     */
    public void setTipo(ClaveTipoRectificativaType value) {
        this.tipo = value;
    }

    /**
     * Obtiene el valor de la propiedad importeRectificacionSustitutiva.
     * 
     * @return
     *     possible object is
     *     {@link ImporteRectificacionSustitutivaType }
     *     
     */
    public ImporteRectificacionSustitutivaType getImporteRectificacionSustitutiva() {
        return importeRectificacionSustitutiva;
    }

    /**
     * Define el valor de la propiedad importeRectificacionSustitutiva.
     * 
     * @param value
     *     allowed object is
     *     {@link ImporteRectificacionSustitutivaType }
     *     
     */
    public void setImporteRectificacionSustitutiva(ImporteRectificacionSustitutivaType value) {
        this.importeRectificacionSustitutiva = value;
    }

}
