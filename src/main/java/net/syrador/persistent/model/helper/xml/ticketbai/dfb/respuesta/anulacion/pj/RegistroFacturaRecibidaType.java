package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroFacturaRecibidaType complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="RegistroFacturaRecibidaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDRecibida" type="IDFacturaConEmisorType"/>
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
@XmlType(name = "RegistroFacturaRecibidaType", propOrder = {
        "idRecibida",
        "situacionRegistro"
})
public class RegistroFacturaRecibidaType {

    // IDRecibida shares IDFacturaConEmisorType with IDGasto in RegistroGastoType. The element name
    // is case-sensitive, and a field rename must be repeated in propOrder.
    @XmlElement(name = "IDRecibida", required = true)
    protected IDFacturaConEmisorType idRecibida;
    // Serialised after IDRecibida per propOrder. JAXB sets the field without the setter, and a
    // missing element leaves it null when unvalidated.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idRecibida.
     *
     * @return possible object is
     * {@link IDFacturaConEmisorType }
     */
    public IDFacturaConEmisorType getIDRecibida() {
        // Returns the stored instance.
        return idRecibida;
    }

    /**
     * Define el valor de la propiedad idRecibida.
     *
     * @param value allowed object is
     *              {@link IDFacturaConEmisorType }
     */
    public void setIDRecibida(IDFacturaConEmisorType value) {
        // Null is accepted and omits IDRecibida from the marshalled XML.
        this.idRecibida = value;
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
