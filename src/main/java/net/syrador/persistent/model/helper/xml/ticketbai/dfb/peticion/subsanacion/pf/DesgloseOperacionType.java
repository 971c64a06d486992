/*
 * Splits an operation into a PrestacionServicios part and an Entrega part. Both reuse
 * DesgloseFacturaType, so the same Sujeta/NoSujeta structure appears under either element name.
 * Both parts are optional and are written in that order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DesgloseOperacionType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DesgloseOperacionType", propOrder = {
    "prestacionServicios",
    "entrega"
})
public class DesgloseOperacionType {

    @XmlElement(name = "PrestacionServicios")
    protected DesgloseFacturaType prestacionServicios;
    // This field shares its type with prestacionServicios, so only the element name tells the two
    // parts apart in the XML.
    @XmlElement(name = "Entrega")
    protected DesgloseFacturaType entrega;

    public DesgloseFacturaType getPrestacionServicios() {
        return prestacionServicios;
    }

    public void setPrestacionServicios(DesgloseFacturaType value) {
        this.prestacionServicios = value;
    }

    public DesgloseFacturaType getEntrega() {
        return entrega;
    }

    public void setEntrega(DesgloseFacturaType value) {
        this.entrega = value;
    }

}
