package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Bloque Anulación
 * Variaciones de existencias solicitadas
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionVariacionExistenciasType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {"idVariacionExistencias"})
public class AnulacionVariacionExistenciasType {

    // propOrder must keep naming the field idVariacionExistencias or JAXB rejects the class. The
    // XML name comes only from this annotation.
    @XmlElement(name = "IDVariacionExistencias", required = true)
    protected IDVariacionExistenciasType idVariacionExistencias;

    /**
     * Identificador de Variacion Existencia.
     * 
     * @return
     *     possible object is
     *     {@link IDVariacionExistenciasType }
     *     
     */
    public IDVariacionExistenciasType getIDVariacionExistencias() {
        // Returns null when nothing was set or unmarshalled.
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
        // There is no validation, and null omits the element when marshalling.
        this.idVariacionExistencias = value;
    }

}
