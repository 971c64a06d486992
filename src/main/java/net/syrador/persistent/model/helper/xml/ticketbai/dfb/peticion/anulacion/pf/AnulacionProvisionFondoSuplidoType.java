package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Bloque Anulación Provisión de fondos-Suplidos
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionProvisionFondoSuplidoType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {"idFondoSuplido"})
public class AnulacionProvisionFondoSuplidoType {

    // The element name IDFondoSuplido comes from this annotation, independent of the accessor
    // names. required=true only affects schema generation and is not checked when marshalling
    // without a schema.
    @XmlElement(name = "IDFondoSuplido", required = true)
    protected IDFondoSuplidoType idFondoSuplido;

    /**
     * Identificador de Provisión de Fondo/Suplido.
     * 
     * @return
     *     possible object is
     *     {@link IDFondoSuplidoType }
     *     
     */
    public IDFondoSuplidoType getIDFondoSuplido() {
        // Null until assigned or unmarshalled.
        return idFondoSuplido;
    }

    /**
     * Define el valor de la propiedad idFondoSuplido.
     * 
     * @param value
     *     allowed object is
     *     {@link IDFondoSuplidoType }
     *     
     */
    public void setIDFondoSuplido(IDFondoSuplidoType value) {
        this.idFondoSuplido = value;
    }

}
