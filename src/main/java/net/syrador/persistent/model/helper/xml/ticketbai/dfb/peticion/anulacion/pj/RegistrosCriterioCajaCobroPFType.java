package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosCriterioCajaCobroPFType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistrosCriterioCajaCobroPFType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Registro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAgrupacionAlta.xsd}RegistroCriterioCajaCobroPFType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosCriterioCajaCobroPFType", propOrder = { "registro" })
public class RegistrosCriterioCajaCobroPFType {

	// At least one Registro must appear, as the schema keeps the default minOccurs of one, but
	// with an empty list nothing is written for it. JAXB sets this field directly on unmarshal.
	@XmlElement(name = "Registro", required = true)
	protected List<RegistroCriterioCajaCobroPFType> registro;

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
	 * {@link RegistroCriterioCajaCobroPFType }
	 * 
	 * 
	 */
	public List<RegistroCriterioCajaCobroPFType> getRegistro() {
		// Creating the list here means null is never returned and items can be added at once.
		// There is no setter to swap the list.
		if (registro == null) {
			registro = new ArrayList<RegistroCriterioCajaCobroPFType>();
		}
		return this.registro;
	}
}
