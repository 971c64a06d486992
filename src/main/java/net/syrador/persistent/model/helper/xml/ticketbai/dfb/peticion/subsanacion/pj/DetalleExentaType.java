/*
 * Pairs an exemption cause with its taxable base for JAXB, writing CausaExencion before
 * BaseImponible as propOrder requires.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DetalleExentaType complex type.
 *
 * CausaExencion holds the exemption code (E1 to E6) as text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleExentaType", propOrder = {
    "causaExencion",
    "baseImponible"
})
public class DetalleExentaType {

    @XmlElement(name = "CausaExencion", required = true)
    protected String causaExencion;
    // The base is kept as text, so whatever string the caller formats is written unchanged;
    // nothing here checks or rounds it.
    @XmlElement(name = "BaseImponible", required = true)
    protected String baseImponible;

    public String getCausaExencion() {
        return causaExencion;
    }

    public void setCausaExencion(String value) {
        this.causaExencion = value;
    }

    public String getBaseImponible() {
        return baseImponible;
    }

    public void setBaseImponible(String value) {
        this.baseImponible = value;
    }

}
