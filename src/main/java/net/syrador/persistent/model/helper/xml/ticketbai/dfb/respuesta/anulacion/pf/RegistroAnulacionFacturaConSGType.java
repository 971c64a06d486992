package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroAnulacionFacturaConSGType complex type.
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>{@code
 * <complexType name="RegistroAnulacionFacturaConSGType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Identificador" type="{}AnulacionIdentificadorFacturaConSGType"/>
 *         <element name="SituacionRegistro" type="{}SituacionRegistroType"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroAnulacionFacturaConSGType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "identificador",
    "situacionRegistro"
})
public class RegistroAnulacionFacturaConSGType {

    // Unlike the other types here, this one names an explicit namespace on @XmlType. That
    // namespace qualifies the type name only, not the Identificador and SituacionRegistro element
    // names. Both children are required.
    @XmlElement(name = "Identificador", required = true)
    protected AnulacionIdentificadorFacturaConSGType identificador;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad identificador.
     * 
     * @return
     *     possible object is
     *     {@link AnulacionIdentificadorFacturaConSGType }
     *     
     */
    public AnulacionIdentificadorFacturaConSGType getIdentificador() {
        // Identificador here is an AnulacionIdentificadorFacturaConSGType.
        // RegistroFacturaConSGType uses the same element name with a different type.
        return identificador;
    }

    /**
     * Define el valor de la propiedad identificador.
     * 
     * @param value
     *     allowed object is
     *     {@link AnulacionIdentificadorFacturaConSGType }
     *     
     */
    public void setIdentificador(AnulacionIdentificadorFacturaConSGType value) {
        // Null is accepted despite required = true.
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
        // The reference is stored without a copy.
        this.situacionRegistro = value;
    }

}
