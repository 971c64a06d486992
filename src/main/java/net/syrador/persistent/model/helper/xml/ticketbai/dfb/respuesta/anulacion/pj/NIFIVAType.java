/*
 * Binds an identifier made of an optional country code, a required ID type and the ID itself,
 * written as CodigoPais, IDType and ID in that order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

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

    // The value is a Java object but is declared as xs:string in the schema; leaving it null omits
    // CodigoPais from the output.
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
