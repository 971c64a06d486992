package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroArrendamientoLocalNegocioType complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="RegistroArrendamientoLocalNegocioType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDArrendamientoLocalNegocio" type="IDArrendamientoLocalNegocioType"/>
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
@XmlType(name = "RegistroArrendamientoLocalNegocioType", propOrder = {
        "idArrendamientoLocalNegocio",
        "situacionRegistro"
})
public class RegistroArrendamientoLocalNegocioType {

    // IDArrendamientoLocalNegocio must match the XML name exactly. propOrder names this Java
    // field, so a field rename needs the same change there or JAXB fails to build the context.
    @XmlElement(name = "IDArrendamientoLocalNegocio", required = true)
    protected IDArrendamientoLocalNegocioType idArrendamientoLocalNegocio;
    // Follows the identifier in the output because of propOrder. JAXB bypasses the setter and
    // assigns the field itself, leaving null if the element is missing and unvalidated.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idArrendamientoLocalNegocio.
     *
     * @return possible object is
     * {@link IDArrendamientoLocalNegocioType }
     */
    public IDArrendamientoLocalNegocioType getIDArrendamientoLocalNegocio() {
        // The returned object is the stored one, not a copy.
        return idArrendamientoLocalNegocio;
    }

    /**
     * Define el valor de la propiedad idArrendamientoLocalNegocio.
     *
     * @param value allowed object is
     *              {@link IDArrendamientoLocalNegocioType }
     */
    public void setIDArrendamientoLocalNegocio(IDArrendamientoLocalNegocioType value) {
        // Null is accepted and causes the element to be omitted when marshalled.
        this.idArrendamientoLocalNegocio = value;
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
