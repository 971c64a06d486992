/*
 * JAXB binding for an identifier made of an optional country code, an identifier type and the
 * identifier value, written in that order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NIFIVAType", propOrder = {
    "codigoPais",
    "idType",
    "id"
})
public class NIFIVAType {

    // @XmlSchemaType(name="string") maps the CountryMiembroType value to a plain string in the
    // schema. An unset code omits CodigoPais.
    @XmlElement(name = "CodigoPais")
    @XmlSchemaType(name = "string")
    protected CountryMiembroType codigoPais;
    @XmlElement(name = "IDType", required = true)
    protected String idType;
    @XmlElement(name = "ID", required = true)
    protected String id;

    public CountryMiembroType getCodigoPais() {
        return codigoPais;
    }

    public void setCodigoPais(CountryMiembroType value) {
        this.codigoPais = value;
    }

    // The getter names use upper-case ID. With field access the XML names come from the field
    // annotations, so these method names do not affect the output.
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
