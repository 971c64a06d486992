package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.anulacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para Cabecera complex type.
 *
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 *
 * <pre>
 * &lt;complexType name="Cabecera">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDVersionTBAI" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Cabecera", namespace = "urn:ticketbai:anulacion", propOrder = {"idVersionTBAI"})

public class Cabecera {

    // The version text is written exactly as set, and nothing here checks its value. Only the
    // schema type name carries the anulacion namespace. The element itself is unqualified because
    // of the empty namespace.
    @XmlElement(name = "IDVersionTBAI", namespace = "", required = true)
    protected String idVersionTBAI;

    /**
     * Obtiene el valor de la propiedad idVersionTBAI.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIDVersionTBAI() {
        return idVersionTBAI;
    }

    /**
     * Define el valor de la propiedad idVersionTBAI.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIDVersionTBAI(String value) {
        // Null makes marshalling omit IDVersionTBAI, even though it is marked required.
        this.idVersionTBAI = value;
    }

}
