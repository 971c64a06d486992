package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroVariacionExistenciasType complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="RegistroVariacionExistenciasType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDVariacionExistencias" type="{http://www.batuz.eus/fitxategiak/batuz/ticketbai/LROE_RespuestaAltaPersonasJuridicas_1_1.xsd}IDVariacionExistenciasType"/>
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
@XmlType(name = "RegistroVariacionExistenciasType", propOrder = {
        "idVariacionExistencias",
        "situacionRegistro"
})
public class RegistroVariacionExistenciasType {

    // With XmlAccessType.FIELD the getter plays no part in binding. Renaming this field needs the
    // same change in propOrder, or JAXB refuses to build the context.
    @XmlElement(name = "IDVariacionExistencias", required = true)
    protected IDVariacionExistenciasType idVariacionExistencias;
    // A null here is omitted on output. A response missing SituacionRegistro still unmarshals and
    // leaves this null.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idVariacionExistencias.
     *
     * @return possible object is
     * {@link IDVariacionExistenciasType }
     *
     */
    public IDVariacionExistenciasType getIDVariacionExistencias() {
        // Null if IDVariacionExistencias was absent from the response.
        return idVariacionExistencias;
    }

    /**
     * Define el valor de la propiedad idVariacionExistencias.
     *
     * @param value allowed object is
     *              {@link IDVariacionExistenciasType }
     *
     */
    public void setIDVariacionExistencias(IDVariacionExistenciasType value) {
        // Stores the argument by reference.
        this.idVariacionExistencias = value;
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
