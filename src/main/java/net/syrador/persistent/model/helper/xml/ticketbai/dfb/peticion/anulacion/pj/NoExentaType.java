package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NoExentaType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 *
 * <complexType name="NoExentaType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="DetalleNoExenta" type="{urn:ses:batuz:common}DetalleNoExentaType" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 *
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoExentaType", propOrder = {"detalleNoExenta"})
public class NoExentaType {

	// Each list item becomes one DetalleNoExenta element, in list order. The schema asks for at
	// least one, but an empty list marshals with no error.
	@XmlElement(name = "DetalleNoExenta", required = true)
	protected List<DetalleNoExentaType> detalleNoExenta;

	/**
	 * Gets the value of the detalleNoExenta property.
	 *
	 * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
	 * make to the returned list will be present inside the Jakarta XML Binding object. This is why there is not a {@code
	 * set} method for the detalleNoExenta property.
	 *
	 * <p> For example, to add a new item, do as follows:
	 * <pre>
	 *    getDetalleNoExenta().add(newItem);
	 * </pre>
	 *
	 * <p> Objects of the following type(s) are allowed in the list {@link DetalleNoExentaType }
	 */
	public List<DetalleNoExentaType> getDetalleNoExenta() {
		// The list is made on first access, so the getter never returns null. The live list it
		// returns is the only way to add entries.
		if (detalleNoExenta == null) {
			detalleNoExenta = new ArrayList<DetalleNoExentaType>();
		}
		return this.detalleNoExenta;
	}

}
