package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Identificación del declarado intracomunitario
 * 
 * <p>
 * Java class for DocumentoType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DocumentoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NIF" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IDOtro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Datos.xsd}IDOtroType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentoType", propOrder = { "nif", "idOtro" })
public class DocumentoType {

	// This type carries only the identifier, with no name. Both elements are optional, so an
	// instance with both fields null still writes its enclosing element with no children.
	@XmlElement(name = "NIF")
	protected String nif;
	// A null IDOtro is omitted on output. This class does not check that either NIF or IDOtro is
	// present.
	@XmlElement(name = "IDOtro")
	protected IDOtroType idOtro;

	/**
	 * NIF
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNIF() {
		return nif;
	}

	/**
	 * Sets the value of the nif property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNIF(String value) {
		this.nif = value;
	}

	/**
	 * Gets the value of the idOtro property.
	 * 
	 * @return possible object is {@link IDOtroType }
	 * 
	 */
	public IDOtroType getIDOtro() {
		return idOtro;
	}

	/**
	 * Sets the value of the idOtro property.
	 * 
	 * @param value
	 *            allowed object is {@link IDOtroType }
	 * 
	 */
	public void setIDOtro(IDOtroType value) {
		this.idOtro = value;
	}

}
