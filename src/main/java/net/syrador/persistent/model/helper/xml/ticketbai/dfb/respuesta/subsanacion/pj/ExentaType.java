package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para ExentaType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExentaType", propOrder = { "detalleExenta" })
public class ExentaType {

	// Each DetalleExentaType becomes one DetalleExenta element, in list order. An empty list
	// writes none, because the required flag is not checked at runtime.
	@XmlElement(name = "DetalleExenta", required = true)
	protected List<DetalleExentaType> detalleExenta;

	/**
	 * Gets the value of the detalleExenta property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the detalleExenta property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getDetalleExenta().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DetalleExentaType }
	 * 
	 * 
	 */
	public List<DetalleExentaType> getDetalleExenta() {
		// The getter creates the list on first call, so it never returns null. Unmarshalling
		// writes the field directly.
		if (detalleExenta == null) {
			detalleExenta = new ArrayList<>();
		}
		return this.detalleExenta;
	}

}
