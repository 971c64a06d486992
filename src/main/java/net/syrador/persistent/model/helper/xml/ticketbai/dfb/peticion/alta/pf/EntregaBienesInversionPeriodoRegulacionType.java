/*
 * Pairs an invoice identifier (IDFacturaType) with a regularisation value held as text, as two
 * required JAXB elements written in that order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntregaBienesInversionPeriodoRegulacionType",
        propOrder = { "facturaEntrega", "regularizacionDeduccionEfectuada" })
public class EntregaBienesInversionPeriodoRegulacionType {
    
    @XmlElement(name = "FacturaEntrega", required = true)
    protected IDFacturaType facturaEntrega;
    // Held as a String, so whatever decimal text is set is written verbatim, with no numeric check
    // or formatting here.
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
