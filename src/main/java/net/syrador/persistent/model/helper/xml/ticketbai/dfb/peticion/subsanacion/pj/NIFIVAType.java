package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>NIFIVAType complex type的 Java 类。</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NIFIVAType", propOrder = {
    "codigoPais",
    "idType",
    "id"
})
public class NIFIVAType {

    // Optional country code; CountryMiembroType is written as a plain schema string. It comes
    // before IDType and ID, per propOrder.
    @XmlElement(name = "CodigoPais")
    @XmlSchemaType(name = "string")
    protected CountryMiembroType codigoPais;
    // Marked required, but nothing in this class checks it; getters may return null.
    @XmlElement(name = "IDType", required = true)
    protected String idType;
    @XmlElement(name = "ID", required = true)
    protected String id;

    /**
     * 获取codigoPais属性的值。
     * 
     * @return
     *     possible object is
     *     {@link CountryMiembroType }
     *     
     */
    public CountryMiembroType getCodigoPais() {
        // Null when no CodigoPais element was present or none was set.
        return codigoPais;
    }

    /**
     * 设置codigoPais属性的值。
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
     * 获取idType属性的值。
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
     * 设置idType属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIDType(String value) {
        // Stored as given, with no check on the value or its format.
        this.idType = value;
    }

    /**
     * 获取id属性的值。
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
     * 设置id属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setID(String value) {
        // Stored as given; null is accepted even though ID is marked required.
        this.id = value;
    }

}
