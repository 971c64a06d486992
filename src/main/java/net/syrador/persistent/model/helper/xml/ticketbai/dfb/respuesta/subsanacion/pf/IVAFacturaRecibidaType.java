package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para IVAFacturaRecibidaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IVAFacturaRecibidaType", propOrder = { "detalleIVA" })
public class IVAFacturaRecibidaType {

	// Field access binds this list directly. propOrder names the field, so renaming it requires
	// editing propOrder.
	@XmlElement(name = "DetalleIVA", required = true)
	protected List<DetalleIVAFacturaRecibidaType> detalleIVA;

	/**
	 * Gets the value of the detalleIVA property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the detalleIVA property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDetalleIVA().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DetalleIVAFacturaRecibidaType }
	 * 
	 * 
	 * @return the detalleIVA
	 */
	public List<DetalleIVAFacturaRecibidaType> getDetalleIVA() {
		// Created on first call so callers can always add to the result. An untouched or empty
		// list writes no DetalleIVA elements despite required.
		if (detalleIVA == null) {
			detalleIVA = new ArrayList<>();
		}
		return this.detalleIVA;
	}

}
