package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para Cabecera complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Cabecera", propOrder = {
    "idVersion",
    "accion"
})
public class Cabecera {

    // JAXB reads and writes these fields directly, so getIDVersion and getAccion play no part in
    // binding. propOrder lists field names, not element names, and it puts IDVersion before
    // Accion.
    @XmlElement(name = "IDVersion", required = true)
    protected String idVersion;
    // Only the texts SUBSANAR and MODIFICAR map to a value here. A null accion is not rejected by
    // the setter, and the element is then left out of the output even though it is marked
    // required.
    @XmlElement(name = "Accion", required = true)
    @XmlSchemaType(name = "string")
    protected AccionType accion;

    /**
     * Obtiene el valor de la propiedad idVersion.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIDVersion() {
        return idVersion;
    }

    /**
     * Define el valor de la propiedad idVersion.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIDVersion(String value) {
        this.idVersion = value;
    }

    /**
     * Obtiene el valor de la propiedad accion.
     * 
     * @return
     *     possible object is
     *     {@link AccionType }
     *     
     */
    public AccionType getAccion() {
        return accion;
    }

    /**
     * Define el valor de la propiedad accion.
     * 
     * @param value
     *     allowed object is
     *     {@link AccionType }
     *     
     */
    public void setAccion(AccionType value) {
        this.accion = value;
    }

}
