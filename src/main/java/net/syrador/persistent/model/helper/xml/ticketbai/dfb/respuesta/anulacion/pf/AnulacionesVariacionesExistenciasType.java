package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionesVariacionesExistenciasType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionesVariacionesExistenciasType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="VariacionExistencias" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}AnulacionVariacionExistenciasType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesVariacionesExistenciasType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"variacionExistencias" })
public class AnulacionesVariacionesExistenciasType {

	// Each VariacionExistencias element becomes one entry, kept in order. propOrder names this
	// field, not the XML element, so renaming the field means updating propOrder too. The schema
	// needs at least one entry, but an empty list is not rejected here.
	@XmlElement(name = "VariacionExistencias", required = true)
	protected List<AnulacionVariacionExistenciasType> variacionExistencias;

	/**
	 * Gets the value of the variacionExistencias property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the variacionExistencias property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getVariacionExistencias().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AnulacionVariacionExistenciasType }
	 * 
	 * 
	 */
	public List<AnulacionVariacionExistenciasType> getVariacionExistencias() {
		// JAXB fills the field directly and leaves it null if no VariacionExistencias was read.
		// Creating the list here lets callers add to it without checking for null.
		if (variacionExistencias == null) {
			variacionExistencias = new ArrayList<AnulacionVariacionExistenciasType>();
		}
		// The live list is returned, so edits become part of this object.
		return this.variacionExistencias;
	}

}
