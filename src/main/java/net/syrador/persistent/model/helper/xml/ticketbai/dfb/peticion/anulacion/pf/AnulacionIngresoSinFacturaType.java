package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Bloque Anulación Ingreso sin Factura
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionIngresoSinFacturaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {"idIngreso"})
public class AnulacionIngresoSinFacturaType {

    // The element name is fixed here. propOrder refers to the Java field name, so both must change
    // together if the field is renamed.
    @XmlElement(name = "IDIngreso", required = true)
    protected IDIngresoSinFacturaType idIngreso;

    /**
     * Identificador de Ingreso Sin Factura.
     * 
     * @return
     *     possible object is
     *     {@link IDIngresoSinFacturaType }
     *     
     */
    public IDIngresoSinFacturaType getIDIngreso() {
        // Null until set or filled by unmarshalling.
        return idIngreso;
    }

    /**
     * Define el valor de la propiedad idIngreso.
     * 
     * @param value
     *     allowed object is
     *     {@link IDIngresoSinFacturaType }
     *     
     */
    public void setIDIngreso(IDIngresoSinFacturaType value) {
        this.idIngreso = value;
    }

}
