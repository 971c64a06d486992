package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDAgrupacionType", propOrder = {
    "referenciaAgrupacion"
})
public class IDAgrupacionType {

    // Required only in the generated schema, so a null reference is left out when marshalling. The
    // string is written as given, with no trimming or length check.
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
