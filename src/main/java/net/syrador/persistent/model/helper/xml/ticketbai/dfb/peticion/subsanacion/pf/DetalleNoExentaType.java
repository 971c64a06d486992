/*
 * Holds one non-exempt line: a type code as text followed by a DesgloseIVA block. Both are marked
 * required and are written in that order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DetalleNoExentaType complex type.
 *
 * TipoNoExenta holds the operation code (S1 or S2) as text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleNoExentaType", propOrder = {
    "tipoNoExenta",
    "desgloseIVA"
})
public class DetalleNoExentaType {

    // Plain text, so a value outside the expected codes is marshalled without any check here.
    @XmlElement(name = "TipoNoExenta", required = true)
    protected String tipoNoExenta;
    // Stays null until setDesgloseIVA is called; no default breakdown is created.
    @XmlElement(name = "DesgloseIVA", required = true)
    protected DesgloseIVAType desgloseIVA;

    public String getTipoNoExenta() {
        return tipoNoExenta;
    }

    public void setTipoNoExenta(String value) {
        this.tipoNoExenta = value;
    }

    public DesgloseIVAType getDesgloseIVA() {
        return desgloseIVA;
    }

    public void setDesgloseIVA(DesgloseIVAType value) {
        this.desgloseIVA = value;
    }

}
