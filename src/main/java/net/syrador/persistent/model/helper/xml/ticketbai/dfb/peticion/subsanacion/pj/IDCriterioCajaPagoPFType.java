/*
 * Binds the IDCriterioCajaPagoPFType XML type: two string elements around a nested
 * IDOperacionOriginalPagoType, written in the order Epigrafe, OperacionOriginal, FechaPago as
 * fixed by propOrder. The accessors are plain get and set methods with no checks.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDCriterioCajaPagoPFType", propOrder = {
    "epigrafe",
    "operacionOriginal",
    "fechaPago"
})
public class IDCriterioCajaPagoPFType {

    @XmlElement(name = "Epigrafe", required = true)
    protected String epigrafe;
    // The nested object is stored by reference, so later changes the caller makes to it show up in
    // the marshalled output.
    @XmlElement(name = "OperacionOriginal", required = true)
    protected IDOperacionOriginalPagoType operacionOriginal;
    // The payment date is held as unparsed text.
    @XmlElement(name = "FechaPago", required = true)
    protected String fechaPago;

    public String getEpigrafe() {
        return epigrafe;
    }

    public void setEpigrafe(String value) {
        this.epigrafe = value;
    }

    public IDOperacionOriginalPagoType getOperacionOriginal() {
        return operacionOriginal;
    }

    public void setOperacionOriginal(IDOperacionOriginalPagoType value) {
        this.operacionOriginal = value;
    }

    public String getFechaPago() {
        return fechaPago;
    }

    public void setFechaPago(String value) {
        this.fechaPago = value;
    }

}
