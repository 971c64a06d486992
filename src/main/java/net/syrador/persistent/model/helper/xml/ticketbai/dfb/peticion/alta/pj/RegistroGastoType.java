package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroGastoType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera
 * que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistroGastoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDGasto" type="{}IDFacturaConEmisorType"/>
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
@XmlType(name = "RegistroGastoType", propOrder = {
    "idGasto",
    "situacionRegistro"
})
public class RegistroGastoType {

    // IDGasto uses the same IDFacturaConEmisorType as the IDFactura element of
    // RegistroFacturaType. propOrder refers to this field as idGasto, so a rename must change
    // both.
    @XmlElement(name = "IDGasto", required = true)
    protected IDFacturaConEmisorType idGasto;
    // Written after IDGasto, as the schema sequence and propOrder require.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idGasto.
     * 
     * @return
     *     possible object is
     *     {@link IDFacturaConEmisorType }
     *     
     */
    public IDFacturaConEmisorType getIDGasto() {
        // Null until set or unmarshalled, so callers have to check.
        return idGasto;
    }

    /**
     * Define el valor de la propiedad idGasto.
     * 
     * @param value
     *     allowed object is
     *     {@link IDFacturaConEmisorType }
     *     
     */
    public void setIDGasto(IDFacturaConEmisorType value) {
        // A null is stored as given, because the setter does not enforce required = true.
        this.idGasto = value;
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
