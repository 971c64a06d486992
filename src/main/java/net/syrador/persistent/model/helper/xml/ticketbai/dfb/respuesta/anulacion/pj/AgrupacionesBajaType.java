package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AgrupacionesBajaType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AgrupacionesBajaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AgrupacionBaja" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}AgrupacionBajaType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgrupacionesBajaType", propOrder = { "agrupacionBaja" })
public class AgrupacionesBajaType {

	// This mirrors the alta holder, with AgrupacionBaja items. The schema requires one or more,
	// but an empty list marshals to an element with no children.
	@XmlElement(name = "AgrupacionBaja", required = true)
	protected List<AgrupacionBajaType> agrupacionBaja;

	/**
	 * Gets the value of the agrupacionBaja property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the agrupacionBaja property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAgrupacionBaja().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AgrupacionBajaType }
	 * 
	 * 
	 */
	public List<AgrupacionBajaType> getAgrupacionBaja() {
		// The first call creates and keeps the list, so the getter never returns null.
		if (agrupacionBaja == null) {
			agrupacionBaja = new ArrayList<AgrupacionBajaType>();
		}
		// No copy is made; callers share this list with the object.
		return this.agrupacionBaja;
	}

}
