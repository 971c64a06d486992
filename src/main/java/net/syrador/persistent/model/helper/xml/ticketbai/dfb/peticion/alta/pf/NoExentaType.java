package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Detalle No Exenta
 * 		
 * 
 * <p>Clase Java para NoExentaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoExentaType", propOrder = { "detalleNoExenta" })
public class NoExentaType {

	// Each entry becomes a DetalleNoExenta element in list order; the required flag is not
	// enforced, so an empty list writes none.
	@XmlElement(name = "DetalleNoExenta", required = true)
	protected List<DetalleNoExentaType> detalleNoExenta;

	/**
	 * Gets the value of the detalleNoExenta property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
	 * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
	 * the detalleNoExenta property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDetalleNoExenta().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link DetalleNoExentaType }
	 * 
	 * 
	 */
	public List<DetalleNoExentaType> getDetalleNoExenta() {
		// Created lazily so the getter never returns null and additions land in this object.
		if (detalleNoExenta == null) {
			detalleNoExenta = new ArrayList<>();
		}
		return this.detalleNoExenta;
	}

}
