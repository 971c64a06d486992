package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroArrendamientoLocalNegocioType complex type.
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>{@code
 * <complexType name="RegistroArrendamientoLocalNegocioType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="IDArrendamientoLocalNegocio" type="{}IDArrendamientoLocalNegocioType"/>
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
@XmlType(name = "RegistroArrendamientoLocalNegocioType", propOrder = {
    "idArrendamientoLocalNegocio",
    "situacionRegistro"
})
public class RegistroArrendamientoLocalNegocioType {

    // IDArrendamientoLocalNegocio and SituacionRegistro are both required, and propOrder fixes
    // them in this order. Field access binds the fields directly, so the accessor names do not
    // affect the XML.
    @XmlElement(name = "IDArrendamientoLocalNegocio", required = true)
    protected IDArrendamientoLocalNegocioType idArrendamientoLocalNegocio;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idArrendamientoLocalNegocio.
     * 
     * @return
     *     possible object is
     *     {@link IDArrendamientoLocalNegocioType }
     *     
     */
    public IDArrendamientoLocalNegocioType getIDArrendamientoLocalNegocio() {
        // This returns the held IDArrendamientoLocalNegocioType itself, so changes made through it
        // change this record.
        return idArrendamientoLocalNegocio;
    }

    /**
     * Define el valor de la propiedad idArrendamientoLocalNegocio.
     * 
     * @param value
     *     allowed object is
     *     {@link IDArrendamientoLocalNegocioType }
     *     
     */
    public void setIDArrendamientoLocalNegocio(IDArrendamientoLocalNegocioType value) {
        // The setter does not check for null, even though the element is required.
        this.idArrendamientoLocalNegocio = value;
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
