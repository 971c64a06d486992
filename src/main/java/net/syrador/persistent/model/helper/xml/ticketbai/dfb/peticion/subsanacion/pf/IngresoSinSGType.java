/*
 * Holds one income record of the model 140 request without a TicketBAI file, pairing invoice data
 * with income-tax data. JAXB reads and writes the two fields directly, Factura before Renta.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IngresoSinSGType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IngresoSinSGType", propOrder = {
    "factura",
    "renta"
})
public class IngresoSinSGType {

    // Required only in the schema sense: JAXB does not check it when marshalling, so a null
    // invoice is simply left out of the written XML.
    @XmlElement(name = "Factura", required = true)
    protected FacturaSinSGType factura;
    @XmlElement(name = "Renta", required = true)
    protected RentaIngresosType renta;

    public FacturaSinSGType getFactura() {
        return factura;
    }

    public void setFactura(FacturaSinSGType value) {
        this.factura = value;
    }

    public RentaIngresosType getRenta() {
        return renta;
    }

    public void setRenta(RentaIngresosType value) {
        this.renta = value;
    }

}
