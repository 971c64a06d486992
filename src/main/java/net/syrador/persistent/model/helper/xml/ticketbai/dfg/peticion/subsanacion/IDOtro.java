/*
 * Identifies a party by an optional CodigoPais and required IDType and ID, in that order, through
 * JAXB field binding.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDOtro", propOrder = { "codigoPais", "idType", "id" })
public class IDOtro {

	// A CountryType2 constant written as plain text; left null, the element is omitted.
	@XmlElement(name = "CodigoPais")
	@XmlSchemaType(name = "string")
	protected CountryType2 codigoPais;
	@XmlElement(name = "IDType", required = true)
	protected String idType;
	@XmlElement(name = "ID", required = true)
	protected String id;

	public CountryType2 getCodigoPais() {
		return codigoPais;
	}

	public void setCodigoPais( CountryType2 value ) {
		this.codigoPais = value;
	}

	// Accessor names differ from the fields idType and id, but JAXB binds the fields directly
	// here, so these method names have no effect on the XML.
	public String getIDType() {
		return idType;
	}

	public void setIDType( String value ) {
		this.idType = value;
	}

	public String getID() {
		return id;
	}

	public void setID( String value ) {
		this.id = value;
	}

}
