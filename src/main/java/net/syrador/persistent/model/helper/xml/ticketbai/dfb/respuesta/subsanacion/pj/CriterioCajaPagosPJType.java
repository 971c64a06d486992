package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para CriterioCajaPagosPJType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaPagosPJType", propOrder = { "pago" })
public class CriterioCajaPagosPJType {

	// Each CriterioCajaPagoPJType becomes one Pago element, in list order. An empty list marshals
	// with no Pago, because required is not enforced without a schema.
	@XmlElement(name = "Pago", required = true)
	protected List<CriterioCajaPagoPJType> pago;

	/**
	 * Gets the value of the pago property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the pago property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getPago().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CriterioCajaPagoPJType }
	 * 
	 * 
	 */
	public List<CriterioCajaPagoPJType> getPago() {
		// The getter creates the list on first call, so it never returns null. Unmarshalling
		// bypasses it and writes the field itself.
		if (pago == null) {
			pago = new ArrayList<>();
		}
		return this.pago;
	}

}
