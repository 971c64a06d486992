package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.anulacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para CabeceraFacturaType complex type.
 *
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 *
 * <pre>
 * &lt;complexType name="CabeceraFacturaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SerieFactura" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NumFactura" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FechaExpedicionFactura" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
        name = "CabeceraFacturaType",
        namespace = "urn:ticketbai:anulacion",
        propOrder = {"serieFactura", "numFactura", "fechaExpedicionFactura"})

public class CabeceraFacturaType {

    // Optional: a null series just omits SerieFactura. The other two elements still follow in
    // propOrder order.
    @XmlElement(name = "SerieFactura", namespace = "")
    protected String serieFactura;
    @XmlElement(name = "NumFactura", namespace = "", required = true)
    protected String numFactura;
    // Held as a plain String, so the date is written verbatim with no parsing or format check.
    // Callers must supply the text in the form the receiver expects.
    @XmlElement(name = "FechaExpedicionFactura", namespace = "", required = true)
    protected String fechaExpedicionFactura;

    /**
     * Obtiene el valor de la propiedad serieFactura.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSerieFactura() {
        return serieFactura;
    }

    /**
     * Define el valor de la propiedad serieFactura.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSerieFactura(String value) {
        this.serieFactura = value;
    }

    /**
     * Obtiene el valor de la propiedad numFactura.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNumFactura() {
        return numFactura;
    }

    /**
     * Define el valor de la propiedad numFactura.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNumFactura(String value) {
        // There is no trimming or validation. An empty string still yields an empty NumFactura
        // element, whereas null omits it.
        this.numFactura = value;
    }

    /**
     * Obtiene el valor de la propiedad fechaExpedicionFactura.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFechaExpedicionFactura() {
        return fechaExpedicionFactura;
    }

    /**
     * Define el valor de la propiedad fechaExpedicionFactura.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFechaExpedicionFactura(String value) {
        // Null drops the element from the output despite required = true.
        this.fechaExpedicionFactura = value;
    }

}
