package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RentaIngresosType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RentaIngresosType", propOrder = { "detalleRenta" })
public class RentaIngresosType {

	// Each entry is written as one DetalleRenta element, in list order. JAXB sets this field
	// directly because access is by field. It stays null until the getter first runs.
	@XmlElement(name = "DetalleRenta", required = true)
	protected List<DetalleRentaIngresosType> detalleRenta;

	/**
	 * Gets the value of the detalleRenta property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the detalleRenta property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDetalleRenta().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DetalleRentaIngresosType }
	 * 
	 * 
	 */
	public List<DetalleRentaIngresosType> getDetalleRenta() {
		// The list is created lazily so callers never see null. An empty list marshals with no
		// DetalleRenta element, although the element is marked required.
		if (detalleRenta == null) {
			detalleRenta = new ArrayList<DetalleRentaIngresosType>();
		}
		return this.detalleRenta;
	}

}
