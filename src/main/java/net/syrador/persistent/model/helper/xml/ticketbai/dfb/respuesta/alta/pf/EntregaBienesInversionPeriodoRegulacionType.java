/*
 * Pairs the identity of a delivery invoice with a text value for a deduction adjustment. JAXB
 * binds the fields directly and writes FacturaEntrega before RegularizacionDeduccionEfectuada.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntregaBienesInversionPeriodoRegulacionType", propOrder = {"facturaEntrega", "regularizacionDeduccionEfectuada"})
public class EntregaBienesInversionPeriodoRegulacionType {

    // Holds an IDFacturaType reference. The setter stores the given object itself, so later
    // changes made to that object show up here.
    @XmlElement(name = "FacturaEntrega", required = true)
    protected IDFacturaType facturaEntrega;

    // Kept as a plain String, so no value check happens on set or on unmarshal. The required flag
    // only marks the element as mandatory in the schema.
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
