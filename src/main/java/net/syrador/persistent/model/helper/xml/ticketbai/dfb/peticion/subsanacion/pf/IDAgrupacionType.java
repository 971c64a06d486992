package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IDAgrupacionType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDAgrupacionType", propOrder = {
    "referenciaAgrupacion"
})
public class IDAgrupacionType {

    // The reference is written as given, with no length or format check here. A null value leaves
    // ReferenciaAgrupacion out of the output despite required = true.
    @XmlElement(name = "ReferenciaAgrupacion", required = true)
    protected String referenciaAgrupacion;

    /**
     * Gets the value of the referenciaAgrupacion property.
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
     * Sets the value of the referenciaAgrupacion property.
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
