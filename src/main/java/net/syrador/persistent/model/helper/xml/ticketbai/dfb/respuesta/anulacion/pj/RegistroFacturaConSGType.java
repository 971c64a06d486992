package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroFacturaConSGType complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="RegistroFacturaConSGType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Identificador" type="IdentificadorFacturaConSGType"/>
 *         &lt;element name="SituacionRegistro" type="SituacionRegistroType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroFacturaConSGType", propOrder = {
        "identificador",
        "situacionRegistro"
})
public class RegistroFacturaConSGType {

    // Identificador is matched exactly. Its type, IdentificadorFacturaConSGType, differs from the
    // one used by RegistroAnulacionFacturaConSGType. propOrder names this field.
    @XmlElement(name = "Identificador", required = true)
    protected IdentificadorFacturaConSGType identificador;
    // propOrder places this after Identificador. JAXB writes the field directly, and unmarshalling
    // without a schema leaves it null when the element is absent.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad identificador.
     *
     * @return possible object is
     * {@link IdentificadorFacturaConSGType }
     */
    public IdentificadorFacturaConSGType getIdentificador() {
        // Returns the reference held, not a copy.
        return identificador;
    }

    /**
     * Define el valor de la propiedad identificador.
     *
     * @param value allowed object is
     *              {@link IdentificadorFacturaConSGType }
     */
    public void setIdentificador(IdentificadorFacturaConSGType value) {
        // Takes null without complaint, which drops the element on output.
        this.identificador = value;
    }

    /**
     * Obtiene el valor de la propiedad situacionRegistro.
     *
     * @return possible object is
     * {@link SituacionRegistroType }
     */
    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    /**
     * Define el valor de la propiedad situacionRegistro.
     *
     * @param value allowed object is
     *              {@link SituacionRegistroType }
     */
    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
