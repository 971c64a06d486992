package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bienes y derechos inversión sujetos a información del modelo 240
 * 
 * <p>
 * Java class for RegistroBienesInversionModelo240Type complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RegistroBienesInversionModelo240Type"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IDBien" type="{https://www.batuz.eus/fitxategiak/batuz/ticketbai/alta_tipos_simples}IDBienInversionModelo240Type"/&gt;
 *         &lt;element name="SituacionRegistro" type="{https://www.batuz.eus/fitxategiak/batuz/ticketbai/alta_tipos_simples}SituacionRegistroType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroBienesInversionModelo240Type", propOrder = { "idBien", "situacionRegistro" })
public class RegistroBienesInversionModelo240Type {

	// The XML name IDBien is shared with the 140 record, but the Java type differs, so the two
	// records are not interchangeable. Required, yet a null value is omitted on marshal unless a
	// schema validates it.
	@XmlElement(name = "IDBien", required = true)
	protected IDBienInversionModelo240Type idBien;
	// Comes after IDBien as fixed by propOrder. A rename of this field must be mirrored there, or
	// JAXB fails when building its context.
	@XmlElement(name = "SituacionRegistro", required = true)
	protected SituacionRegistroType situacionRegistro;

	/**
	 * Gets the value of the idBien property.
	 * 
	 * @return possible object is {@link IDBienInversionModelo240Type }
	 * 
	 */
	public IDBienInversionModelo240Type getIDBien() {
		return idBien;
	}

	/**
	 * Sets the value of the idBien property.
	 * 
	 * @param value allowed object is {@link IDBienInversionModelo240Type }
	 * 
	 */
	public void setIDBien(IDBienInversionModelo240Type value) {
		this.idBien = value;
	}

	/**
	 * Gets the value of the situacionRegistro property.
	 * 
	 * @return possible object is {@link SituacionRegistroType }
	 * 
	 */
	public SituacionRegistroType getSituacionRegistro() {
		return situacionRegistro;
	}

	/**
	 * Sets the value of the situacionRegistro property.
	 * 
	 * @param value allowed object is {@link SituacionRegistroType }
	 * 
	 */
	public void setSituacionRegistro(SituacionRegistroType value) {
		this.situacionRegistro = value;
	}

}
