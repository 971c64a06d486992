/*
 * Links a delivery invoice, held as an IDFacturaType, to the deduction adjustment recorded for it,
 * mapped to XML by JAXB field access in that order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntregaBienesInversionPeriodoRegulacionType", propOrder = {
    "facturaEntrega",
    "regularizacionDeduccionEfectuada"
})
public class EntregaBienesInversionPeriodoRegulacionType {

    @XmlElement(name = "FacturaEntrega", required = true)
    protected IDFacturaType facturaEntrega;
    // The adjustment is kept as unparsed text, so a value such as "250.00" reaches callers exactly
    // as written in the XML. Both elements are flagged required, but the setters accept null.
    @XmlElement(name = "RegularizacionDeduccionEfectuada", required = true)
    protected String regularizacionDeduccionEfectuada;

    public IDFacturaType getFacturaEntrega() {
        return facturaEntrega;
    }

    public void setFacturaEntrega(IDFacturaType value) {
        this.facturaEntrega = value;
    }

    public String getRegularizacionDeduccionEfectuada() {
        return regularizacionDeduccionEfectuada;
    }

    public void setRegularizacionDeduccionEfectuada(String value) {
        this.regularizacionDeduccionEfectuada = value;
    }
}
