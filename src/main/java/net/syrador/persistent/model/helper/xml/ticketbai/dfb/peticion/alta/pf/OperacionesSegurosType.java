package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para OperacionesSegurosType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperacionesSegurosType", propOrder = { "operacionSeguro" })
public class OperacionesSegurosType {

	// Repeated OperacionSeguro elements, one per entry in list order; the required flag is not
	// enforced, so an empty list writes none.
	@XmlElement(name = "OperacionSeguro", required = true)
	protected List<OperacionSeguroType> operacionSeguro;

	/**
	 * Gets the value of the operacionSeguro property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
	 * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
	 * the operacionSeguro property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getOperacionSeguro().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link OperacionSeguroType }
	 * 
	 * 
	 */
	public List<OperacionSeguroType> getOperacionSeguro() {
		// Created on first use so adding through the getter always succeeds; callers get the live
		// list held by this object.
		if (operacionSeguro == null) {
			operacionSeguro = new ArrayList<>();
		}
		return this.operacionSeguro;
	}

}
