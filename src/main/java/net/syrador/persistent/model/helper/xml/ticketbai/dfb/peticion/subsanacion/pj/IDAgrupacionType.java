/*
 * Binds the IDAgrupacionType XML type to a single string element, ReferenciaAgrupacion, through
 * field access.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDAgrupacionType", propOrder = {
    "referenciaAgrupacion"
})
public class IDAgrupacionType {

    // Required only in the schema sense: a null value is simply left out when marshalled, and
    // nothing here checks the string's content.
    @XmlElement(name = "ReferenciaAgrupacion", required = true)
    protected String referenciaAgrupacion;

    public String getReferenciaAgrupacion() {
        return referenciaAgrupacion;
    }

    public void setReferenciaAgrupacion(String value) {
        this.referenciaAgrupacion = value;
    }

}
