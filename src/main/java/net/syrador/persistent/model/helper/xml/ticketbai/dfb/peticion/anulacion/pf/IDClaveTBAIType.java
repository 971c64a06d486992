package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *  Clave de Trascendencia Tributaria en el IVA (TBAI).
 *  
 * <p>Java class for IDClaveTBAIType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDClaveTBAIType", propOrder = {
    "claveRegimenIvaOpTrascendencia"
})
public class IDClaveTBAIType {

    // This is the only field in the type. With FIELD access, JAXB reads and writes the field
    // directly and does not use the accessors. A null value is left out when marshalling; required
    // only marks the element as mandatory in a generated schema.
    @XmlElement(name = "ClaveRegimenIvaOpTrascendencia", required = true)
    protected String claveRegimenIvaOpTrascendencia;

    /**
     * Gets the value of the claveRegimenIvaOpTrascendencia property.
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
     * Sets the value of the claveRegimenIvaOpTrascendencia property.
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
