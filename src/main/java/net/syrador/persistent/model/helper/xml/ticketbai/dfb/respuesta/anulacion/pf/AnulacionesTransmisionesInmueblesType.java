package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionesTransmisionesInmueblesType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionesTransmisionesInmueblesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TransmisionInmueble" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}AnulacionTransmisionInmuebleType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesTransmisionesInmueblesType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"transmisionInmueble" })
public class AnulacionesTransmisionesInmueblesType {

	// One entry per TransmisionInmueble element, in document order. The @XmlType name and
	// namespace must match the schema's complexType, or binding against that schema fails. The
	// schema needs at least one entry; JAXB does not enforce that on its own.
	@XmlElement(name = "TransmisionInmueble", required = true)
	protected List<AnulacionTransmisionInmuebleType> transmisionInmueble;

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
	 * {@link AnulacionTransmisionInmuebleType }
	 * 
	 * 
	 */
	public List<AnulacionTransmisionInmuebleType> getTransmisionInmueble() {
		// Null after unmarshalling when no TransmisionInmueble was present, because field access
		// skips this getter. It is created on first read, so the result is never null.
		if (transmisionInmueble == null) {
			transmisionInmueble = new ArrayList<AnulacionTransmisionInmuebleType>();
		}
		// Adding to this returned live list is how the property is filled.
		return this.transmisionInmueble;
	}

}
