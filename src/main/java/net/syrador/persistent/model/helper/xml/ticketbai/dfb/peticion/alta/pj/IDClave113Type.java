package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para IDClave_1_13Type complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDClave_1_13Type", propOrder = {
    "claveRegimenIvaOpTrascendencia"
})
public class IDClave113Type {

    // The XML type keeps its underscores, IDClave_1_13Type, though the class name drops them. JAXB
    // uses the annotated name. A null code omits this element.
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
