package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroIngresoConSGType complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="RegistroIngresoConSGType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Identificador" type="{http://www.batuz.eus/fitxategiak/batuz/ticketbai/LROE_RespuestaAltaPersonasJuridicas_1_1.xsd}IdentificadorFacturaConSGType"/>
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
@XmlType(name = "RegistroIngresoConSGType", propOrder = {
    "identificador",
    "situacionRegistro"
})
public class RegistroIngresoConSGType {

    // This field is bound directly, so propOrder must keep naming it identificador in this exact
    // spelling. The marshaller writes Identificador before SituacionRegistro, following that
    // order.
    @XmlElement(name = "Identificador", required = true)
    protected IdentificadorFacturaConSGType identificador;
    // A null value is left out of the output rather than rejected. required=true only affects
    // schema generation and is not checked at runtime.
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
        // Stores the given object as is, so later changes to it appear when this record is
        // marshalled.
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
        this.situacionRegistro = value;
    }

}
