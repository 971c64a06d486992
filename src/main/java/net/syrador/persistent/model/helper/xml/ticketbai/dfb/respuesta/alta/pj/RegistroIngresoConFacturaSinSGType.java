package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroIngresoConFacturaSinSGType complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="RegistroIngresoConFacturaSinSGType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDFactura" type="{http://www.batuz.eus/fitxategiak/batuz/ticketbai/LROE_RespuestaAltaPersonasJuridicas_1_1.xsd}IDFacturaType"/>
 *         &lt;element name="SituacionRegistro" type="{http://www.batuz.eus/fitxategiak/batuz/ticketbai/LROE_RespuestaAltaPersonasJuridicas_1_1.xsd}SituacionRegistroType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroIngresoConFacturaSinSGType", propOrder = {
        "idFactura",
        "situacionRegistro"
})
public class RegistroIngresoConFacturaSinSGType {

    // With field access JAXB reads and writes this field directly, not through getIDFactura.
    // propOrder names it idFactura, so renaming the field without updating propOrder makes JAXB
    // context creation fail.
    @XmlElement(name = "IDFactura", required = true)
    protected IDFacturaType idFactura;
    // required=true only shapes a generated schema. When this is null the marshaller writes no
    // SituacionRegistro element, and the unmarshaller does not reject a response that lacks it.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idFactura.
     *
     * @return possible object is
     * {@link IDFacturaType }
     *
     */
    public IDFacturaType getIDFactura() {
        // Returns null when the parsed response had no IDFactura element.
        return idFactura;
    }

    /**
     * Define el valor de la propiedad idFactura.
     *
     * @param value allowed object is
     *              {@link IDFacturaType }
     *
     */
    public void setIDFactura(IDFacturaType value) {
        this.idFactura = value;
    }

    /**
     * Obtiene el valor de la propiedad situacionRegistro.
     *
     * @return possible object is
     * {@link SituacionRegistroType }
     *
     */
    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    /**
     * Define el valor de la propiedad situacionRegistro.
     *
     * @param value allowed object is
     *              {@link SituacionRegistroType }
     *
     */
    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
