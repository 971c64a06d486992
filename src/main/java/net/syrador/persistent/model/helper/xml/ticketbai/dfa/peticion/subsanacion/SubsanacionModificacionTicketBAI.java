package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of the request. Its schema type is anonymous, so it appears only as this root
 * element. Fields are bound directly, so JAXB never calls the getters or setters.
 */
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "", propOrder = {"cabecera", "sujetos", "factura",
    "huellaTBAI", "signatureValueFirmaFactura"})
@XmlRootElement (name = "SubsanacionModificacionTicketBAI")
public class SubsanacionModificacionTicketBAI {

    // JAXB writes the children in propOrder sequence. A new field must also be listed there, or
    // JAXB rejects the class when the context is built.
    @XmlElement (name = "Cabecera", required = true)
    protected Cabecera cabecera;
    @XmlElement (name = "Sujetos", required = true)
    protected Sujetos sujetos;
    @XmlElement (name = "Factura", required = true)
    protected Factura factura;
    // Fields marked required are not checked when marshalling. A null field simply leaves its
    // element out.
    @XmlElement (name = "HuellaTBAI", required = true)
    protected HuellaTBAI huellaTBAI;
    // Written as element text exactly as stored, with no encoding or trimming applied here.
    @XmlElement (name = "SignatureValueFirmaFactura", required = true)
    protected String signatureValueFirmaFactura;

    /**
     * Obtiene el valor de la propiedad cabecera.
     *
     * @return
     *     possible object is
     *     {@link Cabecera }
     *
     */
    public Cabecera getCabecera() {
        return cabecera;
    }

    /**
     * Define el valor de la propiedad cabecera.
     *
     * @param value
     *     allowed object is
     *     {@link Cabecera }
     *
     */
    public void setCabecera(Cabecera value) {
        this.cabecera = value;
    }

    /**
     * Obtiene el valor de la propiedad sujetos.
     *
     * @return
     *     possible object is
     *     {@link Sujetos }
     *
     */
    public Sujetos getSujetos() {
        return sujetos;
    }

    /**
     * Define el valor de la propiedad sujetos.
     *
     * @param value
     *     allowed object is
     *     {@link Sujetos }
     *
     */
    public void setSujetos(Sujetos value) {
        this.sujetos = value;
    }

    /**
     * Obtiene el valor de la propiedad factura.
     *
     * @return
     *     possible object is
     *     {@link Factura }
     *
     */
    public Factura getFactura() {
        return factura;
    }

    /**
     * Define el valor de la propiedad factura.
     *
     * @param value
     *     allowed object is
     *     {@link Factura }
     *
     */
    public void setFactura(Factura value) {
        this.factura = value;
    }

    /**
     * Obtiene el valor de la propiedad huellaTBAI.
     *
     * @return
     *     possible object is
     *     {@link HuellaTBAI }
     *
     */
    public HuellaTBAI getHuellaTBAI() {
        return huellaTBAI;
    }

    /**
     * Define el valor de la propiedad huellaTBAI.
     *
     * @param value
     *     allowed object is
     *     {@link HuellaTBAI }
     *
     */
    public void setHuellaTBAI(HuellaTBAI value) {
        this.huellaTBAI = value;
    }

    /**
     * Obtiene el valor de la propiedad signatureValueFirmaFactura.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSignatureValueFirmaFactura() {
        return signatureValueFirmaFactura;
    }

    /**
     * Define el valor de la propiedad signatureValueFirmaFactura.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSignatureValueFirmaFactura(String value) {
        this.signatureValueFirmaFactura = value;
    }

}
