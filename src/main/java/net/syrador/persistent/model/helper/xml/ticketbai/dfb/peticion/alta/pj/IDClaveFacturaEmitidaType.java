package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para IDClaveFacturaEmitidaType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDClaveFacturaEmitidaType", propOrder = {
    "claveRegimenIvaOpTrascendencia"
})
public class IDClaveFacturaEmitidaType {

    // The code is held as free text, and nothing here limits it to a set of values, so an unknown
    // code is written as given. A null value omits the element.
    @XmlElement(name = "ClaveRegimenIvaOpTrascendencia", required = true)
    protected String claveRegimenIvaOpTrascendencia;

    /**
     * Obtiene el valor de la propiedad claveRegimenIvaOpTrascendencia.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClaveRegimenIvaOpTrascendencia() {
        return claveRegimenIvaOpTrascendencia;
    }

    /**
     * Define el valor de la propiedad claveRegimenIvaOpTrascendencia.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClaveRegimenIvaOpTrascendencia(String value) {
        this.claveRegimenIvaOpTrascendencia = value;
    }

}
