package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroIngresoConSGType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera
 * que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistroIngresoConSGType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Identificador" type="{}IdentificadorFacturaConSGType"/>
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
@XmlType(name = "RegistroIngresoConSGType", propOrder = {
    "identificador",
    "situacionRegistro"
})
public class RegistroIngresoConSGType {

    // The other register types use an ID-prefixed element, but this one uses the element name
    // Identificador and the field identificador. propOrder uses the field name.
    @XmlElement(name = "Identificador", required = true)
    protected IdentificadorFacturaConSGType identificador;
    // Follows Identificador, as the schema sequence requires.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad identificador.
     * 
     * @return
     *     possible object is
     *     {@link IdentificadorFacturaConSGType }
     *     
     */
    public IdentificadorFacturaConSGType getIdentificador() {
        // Null until set or unmarshalled.
        return identificador;
    }

    /**
     * Define el valor de la propiedad identificador.
     * 
     * @param value
     *     allowed object is
     *     {@link IdentificadorFacturaConSGType }
     *     
     */
    public void setIdentificador(IdentificadorFacturaConSGType value) {
        // Stored as given, null included, because nothing here enforces required = true.
        this.identificador = value;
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
        // situacionRegistro likewise accepts null.
        this.situacionRegistro = value;
    }

}
