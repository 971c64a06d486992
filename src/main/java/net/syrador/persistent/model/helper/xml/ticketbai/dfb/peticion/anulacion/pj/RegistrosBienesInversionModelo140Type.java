package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosBienesInversionModelo140Type complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistrosBienesInversionModelo140Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Registro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAgrupacionAlta.xsd}RegistroBienesInversionModelo140Type" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosBienesInversionModelo140Type", propOrder = { "registro" })
public class RegistrosBienesInversionModelo140Type {

	// The schema requires one or more Registro entries. Nothing here stops an empty list, which
	// marshals to no Registro elements. During unmarshalling JAXB writes this field directly.
	@XmlElement(name = "Registro", required = true)
	protected List<RegistroBienesInversionModelo140Type> registro;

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
	 * {@link RegistroBienesInversionModelo140Type }
	 * 
	 * 
	 */
	public List<RegistroBienesInversionModelo140Type> getRegistro() {
		// Guarantees a non-null list on every call. The list itself cannot be replaced, so use
		// clear, add or remove on the result.
		if (registro == null) {
			registro = new ArrayList<RegistroBienesInversionModelo140Type>();
		}
		return this.registro;
	}
}
