/*
 * Wraps a single required Epigrafe string for an income detail, marshalled as one child element.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DetalleRentaIngresosType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleRentaIngresosType", propOrder = {
    "epigrafe"
})
public class DetalleRentaIngresosType {

    // No format is enforced. A null value makes JAXB omit the element even though it is marked
    // required.
    @XmlElement(name = "Epigrafe", required = true)
    protected String epigrafe;

    public String getEpigrafe() {
        return epigrafe;
    }

    public void setEpigrafe(String value) {
        this.epigrafe = value;
    }

}
