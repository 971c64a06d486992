/*
 * Groups the optional Sujeta and NoSujeta breakdowns, written in that order. Either one, both or
 * neither may be set, and a null field produces no element.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DesgloseFacturaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DesgloseFacturaType", propOrder = {
    "sujeta",
    "noSujeta"
})
public class DesgloseFacturaType {

    @XmlElement(name = "Sujeta")
    protected SujetaType sujeta;
    // Nothing here ties the two branches together, so a caller that sets both gets both elements.
    @XmlElement(name = "NoSujeta")
    protected NoSujetaType noSujeta;

    public SujetaType getSujeta() {
        return sujeta;
    }

    public void setSujeta(SujetaType value) {
        this.sujeta = value;
    }

    public NoSujetaType getNoSujeta() {
        return noSujeta;
    }

    public void setNoSujeta(NoSujetaType value) {
        this.noSujeta = value;
    }

}
