package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para CriterioCajaPagosPFType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaPagosPFType", propOrder = { "pago" })
public class CriterioCajaPagosPFType {

	// Each entry marshals as one Pago element, in list order. An empty list writes no Pago,
	// because the required flag is not checked at runtime.
	@XmlElement(name = "Pago", required = true)
	protected List<CriterioCajaPagoPFType> pago;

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
	 * {@link CriterioCajaPagoPFType }
	 * 
	 * 
	 */
	public List<CriterioCajaPagoPFType> getPago() {
		// JAXB writes the field directly when unmarshalling. This lazy creation covers objects
		// built in code, so the getter never returns null.
		if (pago == null) {
			pago = new ArrayList<>();
		}
		return this.pago;
	}

}
