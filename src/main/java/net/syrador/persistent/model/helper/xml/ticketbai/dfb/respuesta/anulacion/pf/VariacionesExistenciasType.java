package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para VariacionesExistenciasType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="VariacionesExistenciasType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="VariacionExistencias" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}VariacionExistenciasType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VariacionesExistenciasType", propOrder = { "variacionExistencias" })
public class VariacionesExistenciasType {

	// The item class VariacionExistenciasType differs from this holder class only by the plural,
	// and both sit in this package. The schema requires at least one entry; an empty list produces
	// no VariacionExistencias elements.
	@XmlElement(name = "VariacionExistencias", required = true)
	protected List<VariacionExistenciasType> variacionExistencias;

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
	 * {@link VariacionExistenciasType }
	 * 
	 * 
	 */
	public List<VariacionExistenciasType> getVariacionExistencias() {
		// Creates the list on first use so the getter never returns null, even when unmarshalling
		// left the field unset.
		if (variacionExistencias == null) {
			variacionExistencias = new ArrayList<VariacionExistenciasType>();
		}
		// Changes to the returned list are what gets marshalled.
		return this.variacionExistencias;
	}

}
