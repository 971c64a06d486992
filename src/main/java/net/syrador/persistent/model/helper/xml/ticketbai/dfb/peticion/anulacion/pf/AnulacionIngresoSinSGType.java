package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Bloque Anulación Ingreso sin Ingreso sin SG de todas sus operaciones.
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionIngresoSinSGType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {"idIngreso"})
public class AnulacionIngresoSinSGType {

    // Typed as IDFacturaType, not IDIngresoSinFacturaType as in AnulacionIngresoSinFacturaType;
    // both write the same element name IDIngreso.
    @XmlElement(name = "IDIngreso", required = true)
    protected IDFacturaType idIngreso;

    /**
     * Identificador de Ingreso.
     * 
     * @return
     *     possible object is
     *     {@link IDFacturaType }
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
        // There is no null check, and a null value leaves the element out of the marshalled XML.
        this.idIngreso = value;
    }

}
