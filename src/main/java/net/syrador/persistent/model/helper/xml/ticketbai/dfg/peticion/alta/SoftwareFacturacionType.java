package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para SoftwareFacturacionType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="SoftwareFacturacionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LicenciaTBAI"/>
 *         &lt;element name="EntidadDesarrolladora" type="{urn:ticketbai:emision}EntidadDesarrolladoraType"/>
 *         &lt;element name="Nombre"/>
 *         &lt;element name="Version"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SoftwareFacturacionType", propOrder = {
    "licenciaTBAI",
    "entidadDesarrolladora",
    "nombre",
    "version"
})
public class SoftwareFacturacionType {

    // All four elements are required by the schema, but none are checked here. A null value is
    // dropped on output unless the marshaller validates.
    @XmlElement(name = "LicenciaTBAI", required = true)
    protected String licenciaTBAI;
    // A nested type, written between LicenciaTBAI and Nombre as propOrder fixes.
    @XmlElement(name = "EntidadDesarrolladora", required = true)
    protected EntidadDesarrolladoraType entidadDesarrolladora;
    @XmlElement(name = "Nombre", required = true)
    protected String nombre;
    // Written verbatim as text. The field named version has no link to JAXB or schema versioning.
    @XmlElement(name = "Version", required = true)
    protected String version;

    /**
     * Obtiene el valor de la propiedad licenciaTBAI.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLicenciaTBAI() {
        return licenciaTBAI;
    }

    /**
     * Define el valor de la propiedad licenciaTBAI.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLicenciaTBAI(String value) {
        this.licenciaTBAI = value;
    }

    /**
     * Obtiene el valor de la propiedad entidadDesarrolladora.
     * 
     * @return
     *     possible object is
     *     {@link EntidadDesarrolladoraType }
     *     
     */
    public EntidadDesarrolladoraType getEntidadDesarrolladora() {
        return entidadDesarrolladora;
    }

    /**
     * Define el valor de la propiedad entidadDesarrolladora.
     * 
     * @param value
     *     allowed object is
     *     {@link EntidadDesarrolladoraType }
     *     
     */
    public void setEntidadDesarrolladora(EntidadDesarrolladoraType value) {
        this.entidadDesarrolladora = value;
    }

    /**
     * Obtiene el valor de la propiedad nombre.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNombre() {
        return nombre;
    }

    /**
     * Define el valor de la propiedad nombre.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNombre(String value) {
        this.nombre = value;
    }

    /**
     * Obtiene el valor de la propiedad version.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * Define el valor de la propiedad version.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }

}
