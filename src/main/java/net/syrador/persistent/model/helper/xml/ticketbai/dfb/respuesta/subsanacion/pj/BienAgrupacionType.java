/*
 * Holds a single ReferenciaBien element as text. BienesAgrupacionType keeps one of these for each
 * Bien element in its list.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienAgrupacionType", propOrder = {
        "referenciaBien"
})
public class BienAgrupacionType {

    // Kept as a plain string, so no format is checked when it is set or read.
    @XmlElement(name = "ReferenciaBien", required = true)
    protected String referenciaBien;

    public String getReferenciaBien() {
        return referenciaBien;
    }

    public void setReferenciaBien(String value) {
        this.referenciaBien = value;
    }

}
