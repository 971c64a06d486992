package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.anulacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para IDOtro complex type.
 *
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 *
 * <pre>
 * &lt;complexType name="IDOtro">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CodigoPais" type="{urn:ticketbai:anulacion}CountryType2" minOccurs="0"/>
 *         &lt;element name="IDType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ID" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
        name = "IDOtro",
        namespace = "urn:ticketbai:anulacion",
        propOrder = {"codigoPais", "idType", "id"})

public class IDOtro {

    // Optional country code, and a null value omits CodigoPais. XmlSchemaType marks it as
    // xs:string in a generated schema while the Java side stays the CountryType2 enum, so only
    // listed codes can be set.
    @XmlElement(name = "CodigoPais", namespace = "")
    @XmlSchemaType(name = "string")
    protected CountryType2 codigoPais;
    // IDType and ID are required and follow CodigoPais in that order. Both are free strings with
    // no checks here.
    @XmlElement(name = "IDType", namespace = "", required = true)
    protected String idType;
    @XmlElement(name = "ID", namespace = "", required = true)
    protected String id;

    /**
     * Obtiene el valor de la propiedad codigoPais.
     *
     * @return
     *     possible object is
     *     {@link CountryType2 }
     *
     */
    public CountryType2 getCodigoPais() {
        return codigoPais;
    }

    /**
     * Define el valor de la propiedad codigoPais.
     *
     * @param value
     *     allowed object is
     *     {@link CountryType2 }
     *
     */
    public void setCodigoPais(CountryType2 value) {
        // Takes only enum constants. Raw text must first go through CountryType2.fromValue, which
        // throws on an unlisted code.
        this.codigoPais = value;
    }

    /**
     * Obtiene el valor de la propiedad idType.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIDType() {
        return idType;
    }

    /**
     * Define el valor de la propiedad idType.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIDType(String value) {
        this.idType = value;
    }

    /**
     * Obtiene el valor de la propiedad id.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getID() {
        return id;
    }

    /**
     * Define el valor de la propiedad id.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setID(String value) {
        this.id = value;
    }

}
