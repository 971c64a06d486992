package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para anonymous complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Cabecera" type="{urn:ticketbai:emision}Cabecera"/>
 *         &lt;element name="Sujetos" type="{urn:ticketbai:emision}Sujetos"/>
 *         &lt;element name="Factura" type="{urn:ticketbai:emision}Factura"/>
 *         &lt;element name="HuellaTBAI" type="{urn:ticketbai:emision}HuellaTBAI"/>
 *         &lt;element ref="{http://www.w3.org/2000/09/xmldsig#}Signature"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cabecera",
    "sujetos",
    "factura",
    "huellaTBAI",
    "signature"
})
@XmlRootElement(name = "TicketBai")
public class TicketBai {

    // This is the only class here with XmlRootElement, so it alone can be marshalled or
    // unmarshalled directly as a document root; the others appear only nested. Its type is
    // anonymous, hence the empty XmlType name.
    @XmlElement(name = "Cabecera", required = true)
    protected Cabecera cabecera;
    @XmlElement(name = "Sujetos", required = true)
    protected Sujetos sujetos;
    @XmlElement(name = "Factura", required = true)
    protected Factura factura;
    // The document sequence is fixed by propOrder: Cabecera, Sujetos, Factura, HuellaTBAI, then
    // Signature. Reordering the fields alone does not change it.
    @XmlElement(name = "HuellaTBAI", required = true)
    protected HuellaTBAI huellaTBAI;
    // Signature is the only element with an explicit namespace, the XML Signature one, so it is
    // qualified differently from its siblings. A null signature is omitted from the output.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#", required = true)
    protected SignatureType signature;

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
     * Obtiene el valor de la propiedad signature.
     * 
     * @return
     *     possible object is
     *     {@link SignatureType }
     *     
     */
    public SignatureType getSignature() {
        return signature;
    }

    /**
     * Define el valor de la propiedad signature.
     * 
     * @param value
     *     allowed object is
     *     {@link SignatureType }
     *     
     */
    public void setSignature(SignatureType value) {
        this.signature = value;
    }

}
