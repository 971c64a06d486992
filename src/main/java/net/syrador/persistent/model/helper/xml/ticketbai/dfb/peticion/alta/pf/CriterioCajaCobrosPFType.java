package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para CriterioCajaCobrosPFType de secuencia
 * </p>
 * 
 * <pre>
 *  Contiene la lista de cobros en criterio de caja de una persona física
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaCobrosPFType", propOrder = { "cobro" })
public class CriterioCajaCobrosPFType {

	// JAXB binds this field directly, so it may be null until the getter runs. Cobro is marked
	// required, yet nothing here prevents an empty list, which marshals without any Cobro
	// elements.
	@XmlElement(name = "Cobro", required = true)
	protected List<CriterioCajaCobroPFType> cobro;

	/**
	 * Gets the value of the cobro property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the cobro property.
	 * </p>
	 * <p>
	 * For example, to add a new item, do as follows:
	 * </p>
	 * 
	 * <pre>
	 * getCobro().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CriterioCajaCobroPFType }
	 * </p>
	 * 
	 * 
	 * @return a reference to the live list of cobro.
	 */
	public List<CriterioCajaCobroPFType> getCobro() {
		// Creating the list on demand means callers always receive the same live list, never null,
		// and can add entries to it.
		if (cobro == null) {
			cobro = new ArrayList<CriterioCajaCobroPFType>();
		}
		return this.cobro;
	}

}
