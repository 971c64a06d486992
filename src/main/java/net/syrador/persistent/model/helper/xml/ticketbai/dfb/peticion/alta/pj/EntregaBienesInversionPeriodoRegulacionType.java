/*
 * Pairs a delivery invoice identifier, an IDFacturaType, with a text value for
 * RegularizacionDeduccionEfectuada. JAXB binds both fields, and both are marked required.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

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
    // Stored as a String, so the caller must apply any numeric format beforehand; a null value
    // omits the element despite the required flag.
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
