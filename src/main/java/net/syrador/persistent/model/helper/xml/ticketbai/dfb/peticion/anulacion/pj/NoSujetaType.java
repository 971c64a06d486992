package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NoSujetaType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 *
 * <complexType name="NoSujetaType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="DetalleNoSujeta" type="{urn:ses:batuz:common}DetalleNoSujetaType" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 *
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoSujetaType", propOrder = {"detalleNoSujeta"})
public class NoSujetaType {

	// The schema needs one or more DetalleNoSujeta elements. JAXB writes nothing for an empty list
	// and does not flag it unless validating.
	@XmlElement(name = "DetalleNoSujeta", required = true)
	protected List<DetalleNoSujetaType> detalleNoSujeta;

	/**
	 * Gets the value of the detalleNoSujeta property.
	 *
	 * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
	 * make to the returned list will be present inside the Jakarta XML Binding object. This is why there is not a {@code
	 * set} method for the detalleNoSujeta property.
	 *
	 * <p> For example, to add a new item, do as follows:
	 * <pre>
	 *    getDetalleNoSujeta().add(newItem);
	 * </pre>
	 *
	 * <p> Objects of the following type(s) are allowed in the list {@link DetalleNoSujetaType }
	 */
	public List<DetalleNoSujetaType> getDetalleNoSujeta() {
		// Lazy creation keeps the result non-null. With no setter, items are added through this
		// live list and appear in the output in list order.
		if (detalleNoSujeta == null) {
			detalleNoSujeta = new ArrayList<DetalleNoSujetaType>();
		}
		return this.detalleNoSujeta;
	}

}
