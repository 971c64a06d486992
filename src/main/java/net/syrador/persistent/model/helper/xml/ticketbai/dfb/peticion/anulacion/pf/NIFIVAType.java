package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NIFIVAType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NIFIVAType", propOrder = {
    "codigoPais",
    "idType",
    "id"
})
public class NIFIVAType {

    // This element is optional and omitted when null. Through the XmlSchemaType annotation,
    // CountryMiembroType is bound as an xsd string in a generated schema instead of as a named
    // type of its own.
    @XmlElement(name = "CodigoPais")
    @XmlSchemaType(name = "string")
    protected CountryMiembroType codigoPais;
    // The XML names IDType and ID are uppercase, and the accessors follow them as getIDType and
    // getID. With FIELD access JAXB ignores accessor names, so the accessors can be renamed
    // without affecting the XML.
    @XmlElement(name = "IDType", required = true)
    protected String idType;
    @XmlElement(name = "ID", required = true)
    protected String id;

    /**
     * Gets the value of the codigoPais property.
     * 
     * @return
     *     possible object is
     *     {@link CountryMiembroType }
     *     
     */
    public CountryMiembroType getCodigoPais() {
        return codigoPais;
    }

    /**
     * Sets the value of the codigoPais property.
     * 
     * @param value
     *     allowed object is
     *     {@link CountryMiembroType }
     *     
     */
    public void setCodigoPais(CountryMiembroType value) {
        this.codigoPais = value;
    }

    /**
     * Gets the value of the idType property.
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
     * Sets the value of the idType property.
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
     * Gets the value of the id property.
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
     * Sets the value of the id property.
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
