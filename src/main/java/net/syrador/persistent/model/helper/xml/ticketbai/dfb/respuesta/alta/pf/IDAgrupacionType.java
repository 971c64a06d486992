/*
 * Carries one required ReferenciaAgrupacion string, bound by field through JAXB.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDAgrupacionType", propOrder = {"referenciaAgrupacion"})
public class IDAgrupacionType {

    // Stored as free text. No length or format check happens here, and a null value leaves the
    // element out on marshal.
    @XmlElement(name = "ReferenciaAgrupacion", required = true)
    protected String referenciaAgrupacion;


    public String getReferenciaAgrupacion() {
        return referenciaAgrupacion;
    }


    public void setReferenciaAgrupacion(String value) {
        this.referenciaAgrupacion = value;
    }

}
