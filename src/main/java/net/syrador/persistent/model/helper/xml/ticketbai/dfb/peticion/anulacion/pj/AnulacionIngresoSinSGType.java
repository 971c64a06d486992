package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionIngresoSinSGType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionIngresoSinSGType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IDIngreso" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}IDFacturaType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionIngresoSinSGType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idIngreso"
})
public class AnulacionIngresoSinSGType {

    // The child type is IDFacturaType, the same as IDFactura in AnulacionFacturaEmitidaSinSGType,
    // even though the element is called IDIngreso. Field access means JAXB bypasses the accessors
    // and matches propOrder against the field name. Null is written as no element unless schema
    // validation is enabled.
    @XmlElement(name = "IDIngreso", required = true)
    protected IDFacturaType idIngreso;

    /**
     * Obtiene el valor de la propiedad idIngreso.
     * 
     * @return possible object is
     *         {@link IDFacturaType }
     *         
     */
    public IDFacturaType getIDIngreso() {
        return idIngreso;
    }

    /**
     * Define el valor de la propiedad idIngreso.
     * 
     * @param value
     *     allowed object is
     *     {@link IDFacturaType }
     *     
     */
    public void setIDIngreso(IDFacturaType value) {
        // No copy or check; null is accepted.
        this.idIngreso = value;
    }

}
