package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para CriterioCajaCobrosPJType de secuencia
 * </p>
 * 
 * <pre>
 *  Contiene la lista de cobros en criterio de caja de una persona jurídica
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaCobrosPJType", propOrder = { "cobro" })
public class CriterioCajaCobrosPJType {

	// Because access is by field, JAXB leaves this null when the input has no Cobro elements. The
	// required flag is not enforced here; an empty list writes no Cobro at all.
	@XmlElement(name = "Cobro", required = true)
	protected List<CriterioCajaCobroPJType> cobro;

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
	 * Objects of the following type(s) are allowed in the list {@link CriterioCajaCobroPJType }
	 * </p>
	 * 
	 * 
	 * @return a reference to the live list of cobro.
	 */
	public List<CriterioCajaCobroPJType> getCobro() {
		// The getter creates the list once and then keeps returning it, so additions through it
		// are what get marshalled.
		if (cobro == null) {
			cobro = new ArrayList<CriterioCajaCobroPJType>();
		}
		return this.cobro;
	}

}
