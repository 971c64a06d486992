package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroAnulacionFacturaConSGType complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="RegistroAnulacionFacturaConSGType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Identificador" type="AnulacionIdentificadorFacturaConSGType"/>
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
@XmlType(name = "RegistroAnulacionFacturaConSGType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
        "identificador",
        "situacionRegistro"
})
public class RegistroAnulacionFacturaConSGType {

    // This is the only record type here whose @XmlType carries an explicit namespace. Changing or
    // removing it changes which schema type JAXB binds this class to. The element name must stay
    // Identificador.
    @XmlElement(name = "Identificador", required = true)
    protected AnulacionIdentificadorFacturaConSGType identificador;
    // Serialised after Identificador per propOrder. JAXB writes this field directly, and
    // unmarshalling without a schema leaves it null when the element is missing.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad identificador.
     *
     * @return possible object is
     * {@link AnulacionIdentificadorFacturaConSGType }
     */
    public AnulacionIdentificadorFacturaConSGType getIdentificador() {
        // Returns the same instance that is held, not a copy.
        return identificador;
    }

    /**
     * Define el valor de la propiedad identificador.
     *
     * @param value allowed object is
     *              {@link AnulacionIdentificadorFacturaConSGType }
     */
    public void setIdentificador(AnulacionIdentificadorFacturaConSGType value) {
        // No validation is done here. Null makes the element disappear from the output.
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
