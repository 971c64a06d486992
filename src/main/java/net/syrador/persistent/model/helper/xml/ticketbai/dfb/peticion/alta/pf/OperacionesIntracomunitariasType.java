package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para OperacionesIntracomunitariasType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperacionesIntracomunitariasType", propOrder = { "operacionIntracomunitaria" })
public class OperacionesIntracomunitariasType {

	// The element is named OperacionIntracomunitaria but holds
	// DetalleOperacionIntracomunitariaType entries, not OperacionIntracomunitariaPJType. One
	// element is written per entry, in list order.
	@XmlElement(name = "OperacionIntracomunitaria", required = true)
	protected List<DetalleOperacionIntracomunitariaType> operacionIntracomunitaria;

	/**
	 * Gets the value of the operacionIntracomunitaria property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
	 * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
	 * the operacionIntracomunitaria property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getOperacionIntracomunitaria().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link DetalleOperacionIntracomunitariaType }
	 * 
	 * 
	 */
	public List<DetalleOperacionIntracomunitariaType> getOperacionIntracomunitaria() {
		// Created lazily, so the getter never returns null; an untouched instance marshals with no
		// entries.
		if (operacionIntracomunitaria == null) {
			operacionIntracomunitaria = new ArrayList<>();
		}
		return this.operacionIntracomunitaria;
	}

}
