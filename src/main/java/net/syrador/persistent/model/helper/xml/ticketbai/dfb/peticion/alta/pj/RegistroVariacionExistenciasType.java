package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroVariacionExistenciasType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera
 * que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistroVariacionExistenciasType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDVariacionExistencias" type="{}IDVariacionExistenciasType"/>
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
@XmlType(name = "RegistroVariacionExistenciasType", propOrder = {
    "idVariacionExistencias",
    "situacionRegistro"
})
public class RegistroVariacionExistenciasType {

    // propOrder refers to this field as idVariacionExistencias, and the XML element name comes
    // only from the annotation. Renaming the field without updating propOrder makes JAXBContext
    // creation fail.
    @XmlElement(name = "IDVariacionExistencias", required = true)
    protected IDVariacionExistenciasType idVariacionExistencias;
    // Second in the sequence, after the identifier.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idVariacionExistencias.
     * 
     * @return
     *     possible object is
     *     {@link IDVariacionExistenciasType }
     *     
     */
    public IDVariacionExistenciasType getIDVariacionExistencias() {
        // Null until set or unmarshalled, so callers have to check.
        return idVariacionExistencias;
    }

    /**
     * Define el valor de la propiedad idVariacionExistencias.
     * 
     * @param value
     *     allowed object is
     *     {@link IDVariacionExistenciasType }
     *     
     */
    public void setIDVariacionExistencias(IDVariacionExistenciasType value) {
        // No null check is made, and required = true is not enforced here.
        this.idVariacionExistencias = value;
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
