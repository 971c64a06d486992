package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>NIFNIFIVAPersonaType complex type的 Java 类。</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NIFNIFIVAPersonaType", propOrder = {
    "nif",
    "idOtro",
    "apellidosNombreRazonSocial"
})
public class NIFNIFIVAPersonaType {

    // NIF and IDOtro are both optional here, and no check in this class ties them together.
    // Callers decide which one to set.
    @XmlElement(name = "NIF")
    protected String nif;
    @XmlElement(name = "IDOtro")
    protected NIFIVAType idOtro;
    // The only element marked required in this type, but the setter still accepts null.
    @XmlElement(name = "ApellidosNombreRazonSocial", required = true)
    protected String apellidosNombreRazonSocial;

    /**
     * 获取nif属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNIF() {
        return nif;
    }

    /**
     * 设置nif属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNIF(String value) {
        // Stored unchanged, with no format check; clearing it does not clear idOtro.
        this.nif = value;
    }

    /**
     * 获取idOtro属性的值。
     * 
     * @return
     *     possible object is
     *     {@link NIFIVAType }
     *     
     */
    public NIFIVAType getIDOtro() {
        return idOtro;
    }

    /**
     * 设置idOtro属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link NIFIVAType }
     *     
     */
    public void setIDOtro(NIFIVAType value) {
        // Independent of nif: setting one leaves the other as it was.
        this.idOtro = value;
    }

    /**
     * 获取apellidosNombreRazonSocial属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApellidosNombreRazonSocial() {
        return apellidosNombreRazonSocial;
    }

    /**
     * 设置apellidosNombreRazonSocial属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApellidosNombreRazonSocial(String value) {
        this.apellidosNombreRazonSocial = value;
    }

}
