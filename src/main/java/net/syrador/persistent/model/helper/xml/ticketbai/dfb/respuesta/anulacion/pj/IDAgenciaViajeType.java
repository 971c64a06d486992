package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Identificación de la agencia de viajes
 * 
 * <p>
 * Java class for IDAgenciaViajeType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="IDAgenciaViajeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Declarado" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Datos.xsd}DocumentoType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDAgenciaViajeType", propOrder = { "declarado" })
public class IDAgenciaViajeType {

	// Declarado is required in the schema. Still, a null field is simply omitted on marshalling,
	// and it stays null if the element is absent on input unless a schema is set for validation.
	@XmlElement(name = "Declarado", required = true)
	protected DocumentoType declarado;

	/**
	 * Gets the value of the declarado property.
	 * 
	 * @return possible object is {@link DocumentoType }
	 * 
	 */
	public DocumentoType getDeclarado() {
		return declarado;
	}

	/**
	 * Sets the value of the declarado property.
	 * 
	 * @param value
	 *            allowed object is {@link DocumentoType }
	 * 
	 */
	public void setDeclarado(DocumentoType value) {
		// The reference is stored as given, so later changes to the passed object show up here.
		this.declarado = value;
	}

}
