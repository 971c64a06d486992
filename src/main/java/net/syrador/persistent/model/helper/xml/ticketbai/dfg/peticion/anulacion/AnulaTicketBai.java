package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.anulacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para anonymous complex type.
 *
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}Cabecera"/>
 *         &lt;element ref="{}IDFactura"/>
 *         &lt;element ref="{}HuellaTBAI"/>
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
@XmlType(name = "", propOrder = {"cabecera", "idFactura", "huellaTBAI", "signature"})
@XmlRootElement(name = "AnulaTicketBai", namespace = "urn:ticketbai:anulacion")
public class AnulaTicketBai {

    // Field access binds these fields directly, so propOrder must name fields, not getters. A
    // rename that is not mirrored in propOrder makes JAXBContext creation fail. The empty
    // namespace keeps Cabecera unqualified instead of taking the package default.
    @XmlElement(name = "Cabecera", namespace = "", required = true)
    protected Cabecera cabecera;
    // required only marks the element in a generated schema. A null field is left out when
    // marshalling rather than rejected.
    @XmlElement(name = "IDFactura", namespace = "", required = true)
    protected IDFactura idFactura;
    @XmlElement(name = "HuellaTBAI", namespace = "", required = true)
    protected HuellaTBAI huellaTBAI;
    // No namespace is given here, so Signature takes the package default and is written in the XML
    // signature namespace. It is always the last child, per propOrder.
    @XmlElement(name = "Signature", required = true)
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
        // The reference is stored as is, so later changes to that object show up when this request
        // is marshalled.
        this.cabecera = value;
    }

    /**
     * Obtiene el valor de la propiedad idFactura.
     *
     * @return
     *     possible object is
     *     {@link IDFactura }
     *
     */
    public IDFactura getIDFactura() {
        return idFactura;
    }

    /**
     * Define el valor de la propiedad idFactura.
     *
     * @param value
     *     allowed object is
     *     {@link IDFactura }
     *
     */
    public void setIDFactura(IDFactura value) {
        this.idFactura = value;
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
