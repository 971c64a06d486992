package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RentaIVAGastoType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RentaIVAGastoType", propOrder = { "detalleRentaIVA" })
public class RentaIVAGastoType {

	// Each entry is written as one DetalleRentaIVA element, in list order. JAXB sets this field
	// directly because access is by field. It stays null until the getter first runs.
	@XmlElement(name = "DetalleRentaIVA", required = true)
	protected List<DetalleRentaIVAGastoType> detalleRentaIVA;

	/**
	 * Gets the value of the detalleRentaIVA property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the detalleRentaIVA property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDetalleRentaIVA().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DetalleRentaIVAGastoType }
	 * 
	 * 
	 */
	public List<DetalleRentaIVAGastoType> getDetalleRentaIVA() {
		// The list is created lazily so callers never see null. An empty list marshals with no
		// DetalleRentaIVA element, although the element is marked required.
		if (detalleRentaIVA == null) {
			detalleRentaIVA = new ArrayList<DetalleRentaIVAGastoType>();
		}
		return this.detalleRentaIVA;
	}

}
