package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para IDAgrupacionType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDAgrupacionType", propOrder = {
    "referenciaAgrupacion"
})
public class IDAgrupacionType {

    // With field access JAXB reads this field directly, so any logic added to the setter is
    // skipped on unmarshalling. A null value omits the element despite required.
    @XmlElement(name = "ReferenciaAgrupacion", required = true)
    protected String referenciaAgrupacion;

    /**
     * Obtiene el valor de la propiedad referenciaAgrupacion.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReferenciaAgrupacion() {
        return referenciaAgrupacion;
    }

    /**
     * Define el valor de la propiedad referenciaAgrupacion.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReferenciaAgrupacion(String value) {
        this.referenciaAgrupacion = value;
    }

}
