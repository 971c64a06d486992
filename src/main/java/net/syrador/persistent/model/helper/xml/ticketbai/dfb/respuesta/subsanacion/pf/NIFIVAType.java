/*
 * Binds an identifier made of an optional country code plus a required ID type and ID. The
 * elements appear in that order in the XML, and JAXB works on the fields.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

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

    // The country is an enum-like CountryMiembroType exposed to the schema as a plain xs:string;
    // when the element is absent the field stays null.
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

    // The accessor names use upper-case ID while the fields are lower-case. Binding is by field,
    // so renaming these methods does not change the XML.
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
