package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds the repeated DetalleNoExenta entries. Each list item becomes one element, in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoExentaType", propOrder = { "detalleNoExenta" })
public class NoExentaType {

	@XmlElement(name = "DetalleNoExenta", required = true)
	protected List<DetalleNoExentaType> detalleNoExenta;

	// Gets the value of the detalleNoExenta property.
	//
	// This accessor method returns a reference to the live list, not
	// a snapshot. Therefore any modification you make to the
	// returned list will be present inside the JAXB object.
	// This is why there is not a <CODE>set</CODE> method for the detalleNoExenta property.
	//
	// For example, to add a new item, do as follows:
	/**
	 * 
	 * getDetalleNoExenta().add(newItem);
	 * 
	 * 
	 * Objects of the following type(s) are allowed in the list {@link DetalleNoExentaType }
	 * 
	 */
	public List<DetalleNoExentaType> getDetalleNoExenta() {
		// The list is created on demand, so the getter never returns null. An empty list writes no
		// DetalleNoExenta element.
		if (detalleNoExenta == null) {
			detalleNoExenta = new ArrayList<DetalleNoExentaType>();
		}
		return this.detalleNoExenta;
	}

}
