package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AgenciasViajesType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AgenciasViajesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AgenciaViaje" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}AgenciaViajeType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgenciasViajesType", propOrder = { "agenciaViaje" })
public class AgenciasViajesType {

	// The schema expects one or more AgenciaViaje entries, and an empty list yields no child
	// elements. JAXB sets this field directly on unmarshal.
	@XmlElement(name = "AgenciaViaje", required = true)
	protected List<AgenciaViajeType> agenciaViaje;

	/**
	 * Gets the value of the agenciaViaje property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the agenciaViaje property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAgenciaViaje().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AgenciaViajeType }
	 * 
	 * 
	 */
	public List<AgenciaViajeType> getAgenciaViaje() {
		// Guarantees a non-null list. Since there is no setter, callers fill the list through this
		// getter.
		if (agenciaViaje == null) {
			agenciaViaje = new ArrayList<AgenciaViajeType>();
		}
		// The same instance is returned on every call.
		return this.agenciaViaje;
	}

}
