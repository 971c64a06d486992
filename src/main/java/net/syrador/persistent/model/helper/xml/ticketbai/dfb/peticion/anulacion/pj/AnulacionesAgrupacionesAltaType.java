package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para AnulacionesAgrupacionesAltaType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionesAgrupacionesAltaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AgrupacionAlta" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}AnulacionAgrupacionAltaType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesAgrupacionesAltaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"agrupacionAlta"
})
public class AnulacionesAgrupacionesAltaType {

	// Maps the unbounded AgrupacionAlta sequence, with each list item written as one element in
	// list order. The schema needs at least one, but JAXB does not check this when marshalling: an
	// empty or never-touched list simply emits nothing.
	@XmlElement(name = "AgrupacionAlta", required = true)
	protected List<AnulacionAgrupacionAltaType> agrupacionAlta;

	/**
	 * Gets the value of the agrupacionAlta property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the agrupacionAlta property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getAgrupacionAlta().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AnulacionAgrupacionAltaType }
	 * 
	 * 
	 */
	public List<AnulacionAgrupacionAltaType> getAgrupacionAlta() {
		// Lazy creation lets callers add through the getter. Unmarshalling fills the field
		// directly, so it may already hold items.
		if (agrupacionAlta == null) {
			agrupacionAlta = new ArrayList<AnulacionAgrupacionAltaType>();
		}
		// The live list is returned, so additions and removals change what gets marshalled.
		return this.agrupacionAlta;
	}

}
