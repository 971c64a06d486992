package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.anulacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para SoftwareFacturacionType complex type.
 *
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 *
 * <pre>
 * &lt;complexType name="SoftwareFacturacionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LicenciaTBAI" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EntidadDesarrolladora" type="{urn:ticketbai:anulacion}EntidadDesarrolladoraType"/>
 *         &lt;element name="Nombre" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "SoftwareFacturacionType",
        namespace = "urn:ticketbai:anulacion",
        propOrder = {"licenciaTBAI", "entidadDesarrolladora", "nombre", "version"})

public class SoftwareFacturacionType {

    // All four children are required and written in propOrder order: LicenciaTBAI,
    // EntidadDesarrolladora, Nombre, Version. Changing that order changes the element sequence in
    // the output.
    @XmlElement(name = "LicenciaTBAI", namespace = "", required = true)
    protected String licenciaTBAI;
    // The nested type's two children are both optional. A non-null but empty
    // EntidadDesarrolladoraType still writes an empty EntidadDesarrolladora element, whereas null
    // omits it.
    @XmlElement(name = "EntidadDesarrolladora", namespace = "", required = true)
    protected EntidadDesarrolladoraType entidadDesarrolladora;
    @XmlElement(name = "Nombre", namespace = "", required = true)
    protected String nombre;
    // The version text is passed through untouched. No parsing or comparison happens here.
    @XmlElement(name = "Version", namespace = "", required = true)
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
        // Null omits LicenciaTBAI on output, and required = true does not stop that.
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
        // Stores the reference given, so later changes to that object are what gets marshalled.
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
