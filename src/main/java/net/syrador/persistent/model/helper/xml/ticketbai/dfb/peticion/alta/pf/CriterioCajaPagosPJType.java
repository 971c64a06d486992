package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para CriterioCajaPagosPJType de secuencia
 * </p>
 * 
 * <pre>
 *  Contiene la lista de pagos en criterio de caja de una persona jurídica
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaPagosPJType", propOrder = { "pago" })
public class CriterioCajaPagosPJType {

	// With field access this may be null until the getter is first called. Nothing in this class
	// enforces the required flag; an empty list produces no Pago elements.
	@XmlElement(name = "Pago", required = true)
	protected List<CriterioCajaPagoPJType> pago;

	/**
	 * Gets the value of the pago property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the pago property.
	 * </p>
	 * <p>
	 * For example, to add a new item, do as follows:
	 * </p>
	 * 
	 * <pre>
	 * getPago().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link CriterioCajaPagoPJType }
	 * </p>
	 * 
	 * 
	 * @return a reference to the live list of pago.
	 */
	public List<CriterioCajaPagoPJType> getPago() {
		// The list is created once on demand, so the returned reference is always live and never
		// null.
		if (pago == null) {
			pago = new ArrayList<CriterioCajaPagoPJType>();
		}
		return this.pago;
	}

}
