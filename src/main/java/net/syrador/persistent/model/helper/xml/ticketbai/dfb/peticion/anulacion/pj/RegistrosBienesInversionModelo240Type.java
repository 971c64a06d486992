package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosBienesInversionModelo240Type complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistrosBienesInversionModelo240Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Registro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAgrupacionAlta.xsd}RegistroBienesInversionModelo240Type" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosBienesInversionModelo240Type", propOrder = { "registro" })
public class RegistrosBienesInversionModelo240Type {

	// The schema needs at least one Registro. An empty list is not rejected here and simply yields
	// none in the output. Unmarshalling fills the field directly through field access.
	@XmlElement(name = "Registro", required = true)
	protected List<RegistroBienesInversionModelo240Type> registro;

	/**
	 * Gets the value of the registro property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the registro property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getRegistro().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link RegistroBienesInversionModelo240Type }
	 * 
	 * 
	 */
	public List<RegistroBienesInversionModelo240Type> getRegistro() {
		// Created on first use, so the getter never returns null. Without a setter, this returned
		// list is the only handle for changing the entries.
		if (registro == null) {
			registro = new ArrayList<RegistroBienesInversionModelo240Type>();
		}
		return this.registro;
	}
}
