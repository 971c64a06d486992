package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para IVAFacturaRecibidaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IVAFacturaRecibidaType", propOrder = { "detalleIVA" })
public class IVAFacturaRecibidaType {

	// The list maps to repeated DetalleIVA elements, one per entry, in list order. An empty or
	// null list writes none, even though the element is marked required.
	@XmlElement(name = "DetalleIVA", required = true)
	protected List<DetalleIVAFacturaRecibidaType> detalleIVA;

	/**
	 * Gets the value of the detalleIVA property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
	 * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
	 * the detalleIVA property.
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
	 * Objects of the following type(s) are allowed in the list {@link DetalleIVAFacturaRecibidaType }
	 * 
	 * 
	 */
	public List<DetalleIVAFacturaRecibidaType> getDetalleIVA() {
		// Created lazily so callers can always add through the getter and never see null.
		if (detalleIVA == null) {
			detalleIVA = new ArrayList<>();
		}
		return this.detalleIVA;
	}

}
