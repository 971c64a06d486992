package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each DetalleNoSujeta in the list is written as one DetalleNoSujeta element, in insertion order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoSujetaType", propOrder = { "detalleNoSujeta" })
public class NoSujetaType {

	@XmlElement(name = "DetalleNoSujeta", required = true)
	protected List<DetalleNoSujeta> detalleNoSujeta;

	// Gets the value of the detalleNoSujeta property.
	//
	// This accessor method returns a reference to the live list, not
	// a snapshot. Therefore any modification you make to the
	// returned list will be present inside the JAXB object.
	// This is why there is not a <CODE>set</CODE> method for the detalleNoSujeta property.
	//
	// For example, to add a new item, do as follows:
	/**
	 * 
	 * getDetalleNoSujeta().add(newItem);
	 * 
	 * 
	 * Objects of the following type(s) are allowed in the list {@link DetalleNoSujeta }
	 * 
	 */
	public List<DetalleNoSujeta> getDetalleNoSujeta() {
		// Lazy creation keeps the getter from returning null. An empty list marshals to a NoSujeta
		// element with no children.
		if (detalleNoSujeta == null) {
			detalleNoSujeta = new ArrayList<DetalleNoSujeta>();
		}
		return this.detalleNoSujeta;
	}

}
