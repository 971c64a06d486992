/*
 * Splits the subject part of a breakdown into an exempt block and a non-exempt block, each
 * optional, written Exenta before NoExenta.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SujetaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SujetaType", propOrder = {
    "exenta",
    "noExenta"
})
public class SujetaType {

    // Neither element is required; a null field is just not written, so either, both or none may
    // appear.
    @XmlElement(name = "Exenta")
    protected ExentaType exenta;
    @XmlElement(name = "NoExenta")
    protected NoExentaType noExenta;

    public ExentaType getExenta() {
        return exenta;
    }

    public void setExenta(ExentaType value) {
        this.exenta = value;
    }

    public NoExentaType getNoExenta() {
        return noExenta;
    }

    public void setNoExenta(NoExentaType value) {
        this.noExenta = value;
    }

}
