package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Bloque Anulación venta en consigna
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionVentaEnConsignaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {"idVentaEnConsigna"})
public class AnulacionVentaEnConsignaType {

    // required=true marks the element as minOccurs=1 in a generated schema. It does not stop this
    // field from being null at runtime.
    @XmlElement(name = "IDVentaEnConsigna", required = true)
    protected IDVentaEnConsignaType idVentaEnConsigna;

    /**
     * Identificador de Venta En Consigna.
     * 
     * @return
     *     possible object is
     *     {@link IDVentaEnConsignaType }
     *     
     */
    public IDVentaEnConsignaType getIDVentaEnConsigna() {
        return idVentaEnConsigna;
    }

    /**
     * Define el valor de la propiedad idVentaEnConsigna.
     * 
     * @param value
     *     allowed object is
     *     {@link IDVentaEnConsignaType }
     *     
     */
    public void setIDVentaEnConsigna(IDVentaEnConsignaType value) {
        // A null value makes the marshaller skip the IDVentaEnConsigna element.
        this.idVentaEnConsigna = value;
    }

}
