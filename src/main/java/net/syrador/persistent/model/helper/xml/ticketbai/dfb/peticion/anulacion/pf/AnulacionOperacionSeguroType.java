package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Bloque Anulación operacion seguros
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionOperacionSeguroType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {"idOperacionSeguro"})
public class AnulacionOperacionSeguroType {

    // JAXB reads and writes this field directly under field access. propOrder names this field, so
    // a rename here must be mirrored there or the JAXB context fails to build.
    @XmlElement(name = "IDOperacionSeguro", required = true)
    protected IDOperacionSeguroType idOperacionSeguro;

    /**
     * Identificador de Operación de Seguro.
     * 
     * @return
     *     possible object is
     *     {@link IDOperacionSeguroType }
     *     
     */
    public IDOperacionSeguroType getIDOperacionSeguro() {
        // May return null.
        return idOperacionSeguro;
    }

    /**
     * Define el valor de la propiedad idOperacionSeguro.
     * 
     * @param value
     *     allowed object is
     *     {@link IDOperacionSeguroType }
     *     
     */
    public void setIDOperacionSeguro(IDOperacionSeguroType value) {
        this.idOperacionSeguro = value;
    }

}
