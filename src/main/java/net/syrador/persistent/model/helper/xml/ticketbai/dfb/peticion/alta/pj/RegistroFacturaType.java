package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroFacturaType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera
 * que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistroFacturaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDFactura" type="{}IDFacturaConEmisorType"/>
 *         &lt;element name="SituacionRegistro" type="{}SituacionRegistroType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroFacturaType", propOrder = {
    "idFactura",
    "situacionRegistro"
})
public class RegistroFacturaType {

    // With field access JAXB reads and writes this field directly, not through setIDFactura, and
    // propOrder names it by the Java name idFactura. Renaming the field needs the same change in
    // propOrder, or creating the JAXBContext fails.
    @XmlElement(name = "IDFactura", required = true)
    protected IDFacturaConEmisorType idFactura;
    // Kept second in propOrder to follow the schema sequence.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idFactura.
     * 
     * @return
     *     possible object is
     *     {@link IDFacturaConEmisorType }
     *     
     */
    public IDFacturaConEmisorType getIDFactura() {
        // Returns null until the value is set or unmarshalled.
        return idFactura;
    }

    /**
     * Define el valor de la propiedad idFactura.
     * 
     * @param value
     *     allowed object is
     *     {@link IDFacturaConEmisorType }
     *     
     */
    public void setIDFactura(IDFacturaConEmisorType value) {
        // No check is made here, so required = true does not stop a null from being stored.
        this.idFactura = value;
    }

    /**
     * Obtiene el valor de la propiedad situacionRegistro.
     * 
     * @return
     *     possible object is
     *     {@link SituacionRegistroType }
     *     
     */
    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    /**
     * Define el valor de la propiedad situacionRegistro.
     * 
     * @param value
     *     allowed object is
     *     {@link SituacionRegistroType }
     *     
     */
    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
