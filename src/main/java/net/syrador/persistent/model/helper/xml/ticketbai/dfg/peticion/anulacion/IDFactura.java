package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.anulacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para IDFactura complex type.
 *
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 *
 * <pre>
 * &lt;complexType name="IDFactura">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Emisor" type="{urn:ticketbai:anulacion}Emisor"/>
 *         &lt;element name="CabeceraFactura" type="{urn:ticketbai:anulacion}CabeceraFacturaType"/>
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
        name = "IDFactura",
        namespace = "urn:ticketbai:anulacion",
        propOrder = {"emisor", "cabeceraFactura"})

public class IDFactura {

    // Emisor precedes CabeceraFactura per propOrder. Both are marked required, but a null one is
    // simply omitted on output.
    @XmlElement(name = "Emisor", namespace = "", required = true)
    protected Emisor emisor;
    // The element name CabeceraFactura comes from this annotation, not from the
    // CabeceraFacturaType class name.
    @XmlElement(name = "CabeceraFactura", namespace = "", required = true)
    protected CabeceraFacturaType cabeceraFactura;

    /**
     * Obtiene el valor de la propiedad emisor.
     *
     * @return
     *     possible object is
     *     {@link Emisor }
     *
     */
    public Emisor getEmisor() {
        return emisor;
    }

    /**
     * Define el valor de la propiedad emisor.
     *
     * @param value
     *     allowed object is
     *     {@link Emisor }
     *
     */
    public void setEmisor(Emisor value) {
        // Stored by reference. Mutating the Emisor afterwards changes this IDFactura's output.
        this.emisor = value;
    }

    /**
     * Obtiene el valor de la propiedad cabeceraFactura.
     *
     * @return
     *     possible object is
     *     {@link CabeceraFacturaType }
     *
     */
    public CabeceraFacturaType getCabeceraFactura() {
        return cabeceraFactura;
    }

    /**
     * Define el valor de la propiedad cabeceraFactura.
     *
     * @param value
     *     allowed object is
     *     {@link CabeceraFacturaType }
     *
     */
    public void setCabeceraFactura(CabeceraFacturaType value) {
        // Also stored by reference, not copied.
        this.cabeceraFactura = value;
    }

}
