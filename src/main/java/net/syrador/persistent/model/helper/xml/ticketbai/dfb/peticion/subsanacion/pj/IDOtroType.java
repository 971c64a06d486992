/*
 * A foreign identifier for JAXB, written as an optional country, then the identifier kind, then
 * the identifier itself.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IDOtroType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDOtroType", propOrder = {
    "codigoPais",
    "idType",
    "id"
})
public class IDOtroType {

    // The country enum travels as text; when null, no CodigoPais element is written.
    @XmlElement(name = "CodigoPais")
    @XmlSchemaType(name = "string")
    protected CountryEnum codigoPais;
    // The kind is free text and is not checked here against any list of allowed codes.
    @XmlElement(name = "IDType", required = true)
    protected String idType;
    @XmlElement(name = "ID", required = true)
    protected String id;

    public CountryEnum getCodigoPais() {
        return codigoPais;
    }

    public void setCodigoPais(CountryEnum value) {
        this.codigoPais = value;
    }

    public String getIDType() {
        return idType;
    }

    public void setIDType(String value) {
        this.idType = value;
    }

    public String getID() {
        return id;
    }

    public void setID(String value) {
        this.id = value;
    }

}
