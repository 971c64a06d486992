package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para TransmisionesInmueblesType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="TransmisionesInmueblesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TransmisionInmueble" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}TransmisionInmuebleType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransmisionesInmueblesType", propOrder = { "transmisionInmueble" })
public class TransmisionesInmueblesType {

	// JAXB fills this list through the field, not through the getter. The schema fragment needs
	// one or more TransmisionInmueble entries, but nothing here checks that; an empty list
	// marshals as nothing.
	@XmlElement(name = "TransmisionInmueble", required = true)
	protected List<TransmisionInmuebleType> transmisionInmueble;

	/**
	 * Gets the value of the transmisionInmueble property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the transmisionInmueble property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTransmisionInmueble().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TransmisionInmuebleType }
	 * 
	 * 
	 */
	public List<TransmisionInmuebleType> getTransmisionInmueble() {
		// Creating the list lazily lets callers add without a null check, and every later call
		// returns the same instance.
		if (transmisionInmueble == null) {
			transmisionInmueble = new ArrayList<TransmisionInmuebleType>();
		}
		return this.transmisionInmueble;
	}

}
