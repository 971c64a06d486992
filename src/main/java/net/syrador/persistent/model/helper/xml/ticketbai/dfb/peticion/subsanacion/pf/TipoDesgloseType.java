/*
 * Chooses how an invoice is broken down: as a whole, or by operation type, which again splits into
 * services and deliveries. JAXB writes whichever fields are non-null, in propOrder order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TipoDesgloseType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoDesgloseType", propOrder = {
    "desgloseFactura",
    "desgloseTipoOperacion"
})
public class TipoDesgloseType {

    // One of the two is set: the breakdown of the whole invoice or the one by operation type.
    @XmlElement(name = "DesgloseFactura")
    protected DesgloseFacturaType desgloseFactura;
    // The class does not itself check the one-of rule: if both fields are set, both elements are
    // written, DesgloseFactura first.
    @XmlElement(name = "DesgloseTipoOperacion")
    protected DesgloseOperacionType desgloseTipoOperacion;

    public DesgloseFacturaType getDesgloseFactura() {
        return desgloseFactura;
    }

    public void setDesgloseFactura(DesgloseFacturaType value) {
        this.desgloseFactura = value;
    }

    public DesgloseOperacionType getDesgloseTipoOperacion() {
        return desgloseTipoOperacion;
    }

    public void setDesgloseTipoOperacion(DesgloseOperacionType value) {
        this.desgloseTipoOperacion = value;
    }

}
