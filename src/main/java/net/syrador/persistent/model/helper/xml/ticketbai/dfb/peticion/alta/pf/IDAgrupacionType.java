/*
 * Binds one required ReferenciaAgrupacion text element through JAXB. The reference is stored and
 * written exactly as given, with no validation or trimming here.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDAgrupacionType",
        propOrder = { "referenciaAgrupacion" })
public class IDAgrupacionType {
    
    // The setter accepts null despite the required flag.
    @XmlElement(name = "ReferenciaAgrupacion", required = true)
    protected String referenciaAgrupacion;
    
    public String getReferenciaAgrupacion() {
        return referenciaAgrupacion;
    }

    public void setReferenciaAgrupacion(String value) {
        this.referenciaAgrupacion = value;
    }

}
