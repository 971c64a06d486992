package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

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

	// One DetalleIVA element is written per list entry, in list order. Zero entries produce no
	// DetalleIVA element, although it is required.
	@XmlElement(name = "DetalleIVA", required = true)
	protected List<DetalleIVAFacturaRecibidaType> detalleIVA;

	/**
	 * Gets the value of the detalleIVA property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the detalleIVA property.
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
	 */
	public List<DetalleIVAFacturaRecibidaType> getDetalleIVA() {
		// Created on first access, so callers never get null. There is no setter, so edit the
		// returned live list directly.
		if (detalleIVA == null) {
			detalleIVA = new ArrayList<DetalleIVAFacturaRecibidaType>();
		}
		return this.detalleIVA;
	}

}
