/*
 * Describes a not-subject amount for JAXB as a cause followed by an amount, in that order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DetalleNoSujetaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleNoSujetaType", propOrder = {
    "causaNoSujecion",
    "importe"
})
public class DetalleNoSujetaType {

    // The string schema type makes the cause travel as the text of its enum constant.
    @XmlElement(name = "CausaNoSujecion", required = true)
    @XmlSchemaType(name = "string")
    protected CausaNoSujetaEnum causaNoSujecion;
    // The amount is text and is written exactly as the caller formatted it, with no numeric check.
    @XmlElement(name = "Importe", required = true)
    protected String importe;

    public CausaNoSujetaEnum getCausaNoSujecion() {
        return causaNoSujecion;
    }

    public void setCausaNoSujecion(CausaNoSujetaEnum value) {
        this.causaNoSujecion = value;
    }

    public String getImporte() {
        return importe;
    }

    public void setImporte(String value) {
        this.importe = value;
    }

}
