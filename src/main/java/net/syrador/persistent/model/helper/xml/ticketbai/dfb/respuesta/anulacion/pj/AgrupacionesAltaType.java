package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AgrupacionesAltaType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AgrupacionesAltaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AgrupacionAlta" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}AgrupacionAltaType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgrupacionesAltaType", propOrder = { "agrupacionAlta" })
public class AgrupacionesAltaType {

	// JAXB binds this list through the field. The schema expects at least one AgrupacionAlta, but
	// nothing in this class enforces that.
	@XmlElement(name = "AgrupacionAlta", required = true)
	protected List<AgrupacionAltaType> agrupacionAlta;

	/**
	 * Gets the value of the agrupacionAlta property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the agrupacionAlta property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAgrupacionAlta().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AgrupacionAltaType }
	 * 
	 * 
	 */
	public List<AgrupacionAltaType> getAgrupacionAlta() {
		// An unset field, as left by input without AgrupacionAlta elements, becomes an empty list
		// here.
		if (agrupacionAlta == null) {
			agrupacionAlta = new ArrayList<AgrupacionAltaType>();
		}
		// This is the live list, so edits by the caller change the marshalled output.
		return this.agrupacionAlta;
	}

}
