package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para GastosSinFacturaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GastosSinFacturaType", propOrder = { "gasto" })
public class GastosSinFacturaType {

	// Field access makes JAXB bind this field directly, not through the getter. propOrder lists
	// the field name, not the element name "Gasto", so renaming the field means editing propOrder
	// or building the JAXB context fails.
	@XmlElement(name = "Gasto", required = true)
	protected List<GastoSinFacturaType> gasto;

	/**
	 * Gets the value of the gasto property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the gasto property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getGasto().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link GastoSinFacturaType }
	 * 
	 * 
	 * @return the gasto
	 */
	public List<GastoSinFacturaType> getGasto() {
		// Created on first call so callers can always add to the result. A list that is never
		// touched or left empty writes no Gasto elements, even though the element is marked
		// required.
		if (gasto == null) {
			gasto = new ArrayList<>();
		}
		return this.gasto;
	}

}
