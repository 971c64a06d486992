package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para CriterioCajaPagosPFType de secuencia
 * </p>
 * 
 * <pre>
 *  Contiene la lista de pagos en criterio de caja de una persona física
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaPagosPFType", propOrder = { "pago" })
public class CriterioCajaPagosPFType {

	// JAXB works on this field directly, bypassing the getter, so it can remain null after
	// unmarshalling. Pago is marked required, but an empty list is accepted and marshals no Pago
	// elements.
	@XmlElement(name = "Pago", required = true)
	protected List<CriterioCajaPagoPFType> pago;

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
	 * Objects of the following type(s) are allowed in the list {@link CriterioCajaPagoPFType }
	 * </p>
	 * 
	 * 
	 * @return a reference to the live list of pago.
	 */
	public List<CriterioCajaPagoPFType> getPago() {
		// Lazy creation keeps callers from seeing null and lets them add directly to the bound
		// list.
		if (pago == null) {
			pago = new ArrayList<CriterioCajaPagoPFType>();
		}
		return this.pago;
	}

}
