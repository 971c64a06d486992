package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds only the repeated DetalleExenta list. Each list entry becomes one DetalleExenta element,
 * in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExentaType", propOrder = { "detalleExenta" })
public class ExentaType {

	@XmlElement(name = "DetalleExenta", required = true)
	protected List<DetalleExentaType> detalleExenta;

	// Gets the value of the detalleExenta property.
	//
	// This accessor method returns a reference to the live list, not
	// a snapshot. Therefore any modification you make to the
	// returned list will be present inside the JAXB object.
	// This is why there is not a <CODE>set</CODE> method for the detalleExenta property.
	//
	// For example, to add a new item, do as follows:
	/**
	 * 
	 * getDetalleExenta().add(newItem);
	 * 
	 * 
	 * Objects of the following type(s) are allowed in the list {@link DetalleExentaType }
	 * 
	 */
	public List<DetalleExentaType> getDetalleExenta() {
		// The list is created on first access, so callers never get null. An empty list writes no
		// DetalleExenta element even though it is marked required.
		if (detalleExenta == null) {
			detalleExenta = new ArrayList<DetalleExentaType>();
		}
		return this.detalleExenta;
	}

}
