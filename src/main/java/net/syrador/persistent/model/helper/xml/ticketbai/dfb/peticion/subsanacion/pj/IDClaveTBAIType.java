/*
 * Binds the IDClaveTBAIType XML type to one string element, ClaveRegimenIvaOpTrascendencia, which
 * JAXB accesses through the field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDClaveTBAIType", propOrder = {
    "claveRegimenIvaOpTrascendencia"
})
public class IDClaveTBAIType {

    // The value is kept exactly as set, and a null value is dropped from the output even though
    // the element is marked required.
    @XmlElement(name = "ClaveRegimenIvaOpTrascendencia", required = true)
    protected String claveRegimenIvaOpTrascendencia;

    public String getClaveRegimenIvaOpTrascendencia() {
        return claveRegimenIvaOpTrascendencia;
    }

    public void setClaveRegimenIvaOpTrascendencia(String value) {
        this.claveRegimenIvaOpTrascendencia = value;
    }

}
