package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.anulacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para HuellaTBAI complex type.
 *
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 *
 * <pre>
 * &lt;complexType name="HuellaTBAI">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Software" type="{urn:ticketbai:anulacion}SoftwareFacturacionType"/>
 *         &lt;element name="NumSerieDispositivo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
        name = "HuellaTBAI",
        namespace = "urn:ticketbai:anulacion",
        propOrder = {"software", "numSerieDispositivo"})

public class HuellaTBAI {

    // Software is required and comes first. Its whole SoftwareFacturacionType subtree is written
    // nested inside HuellaTBAI.
    @XmlElement(name = "Software", namespace = "", required = true)
    protected SoftwareFacturacionType software;
    // Optional: null omits NumSerieDispositivo entirely, while an empty string still writes an
    // empty element.
    @XmlElement(name = "NumSerieDispositivo", namespace = "")
    protected String numSerieDispositivo;

    /**
     * Obtiene el valor de la propiedad software.
     *
     * @return
     *     possible object is
     *     {@link SoftwareFacturacionType }
     *
     */
    public SoftwareFacturacionType getSoftware() {
        return software;
    }

    /**
     * Define el valor de la propiedad software.
     *
     * @param value
     *     allowed object is
     *     {@link SoftwareFacturacionType }
     *
     */
    public void setSoftware(SoftwareFacturacionType value) {
        // The reference is kept rather than copied, so changing a shared SoftwareFacturacionType
        // instance affects every request that holds it.
        this.software = value;
    }

    /**
     * Obtiene el valor de la propiedad numSerieDispositivo.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNumSerieDispositivo() {
        return numSerieDispositivo;
    }

    /**
     * Define el valor de la propiedad numSerieDispositivo.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNumSerieDispositivo(String value) {
        this.numSerieDispositivo = value;
    }

}
