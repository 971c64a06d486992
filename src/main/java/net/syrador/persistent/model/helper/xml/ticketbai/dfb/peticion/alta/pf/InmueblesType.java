package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para InmueblesType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InmueblesType", propOrder = { "detalleInmueble" })
public class InmueblesType {

	// One DetalleInmueble element per list entry, in insertion order. Nothing bounds the count; an
	// empty list writes no element.
	@XmlElement(name = "DetalleInmueble", required = true)
	protected List<DetalleInmuebleType> detalleInmueble;

	/**
	 * Gets the value of the detalleInmueble property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
	 * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
	 * the detalleInmueble property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDetalleInmueble().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link DetalleInmuebleType }
	 * 
	 * 
	 */
	public List<DetalleInmuebleType> getDetalleInmueble() {
		// Created on first access; changes made through the returned list are what gets
		// marshalled.
		if (detalleInmueble == null) {
			detalleInmueble = new ArrayList<>();
		}
		return this.detalleInmueble;
	}

}
