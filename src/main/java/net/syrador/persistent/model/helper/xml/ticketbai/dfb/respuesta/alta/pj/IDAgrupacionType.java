/*
 * Holds one reference string under the ReferenciaAgrupacion element, mapped by JAXB field access.
 * The element is flagged required, but the setter accepts null or empty text without complaint.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDAgrupacionType", propOrder = {
    "referenciaAgrupacion"
})
public class IDAgrupacionType {

    @XmlElement(name = "ReferenciaAgrupacion", required = true)
    protected String referenciaAgrupacion;

    public String getReferenciaAgrupacion() {
        return referenciaAgrupacion;
    }

    public void setReferenciaAgrupacion(String value) {
        this.referenciaAgrupacion = value;
    }
}
