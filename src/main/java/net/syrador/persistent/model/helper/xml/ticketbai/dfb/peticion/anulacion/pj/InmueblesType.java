package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InmueblesType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 *
 * <complexType name="InmueblesType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="DetalleInmueble" type="{urn:ses:batuz:common}DetalleInmuebleType" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 *
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InmueblesType", propOrder = {"detalleInmueble"})
public class InmueblesType {

	// One DetalleInmueble element is written per list item, in list order. The schema requires at
	// least one, which nothing here enforces before marshalling.
	@XmlElement(name = "DetalleInmueble", required = true)
	protected List<DetalleInmuebleType> detalleInmueble;

	/**
	 * Gets the value of the detalleInmueble property.
	 *
	 * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
	 * make to the returned list will be present inside the Jakarta XML Binding object. This is why there is not a {@code
	 * set} method for the detalleInmueble property.
	 *
	 * <p> For example, to add a new item, do as follows:
	 * <pre>
	 *    getDetalleInmueble().add(newItem);
	 * </pre>
	 *
	 * <p> Objects of the following type(s) are allowed in the list {@link DetalleInmuebleType }
	 */
	public List<DetalleInmuebleType> getDetalleInmueble() {
		// Lazy creation means this never returns null. With no setter, the live list it returns is
		// the only way to fill this property.
		if (detalleInmueble == null) {
			detalleInmueble = new ArrayList<DetalleInmuebleType>();
		}
		return this.detalleInmueble;
	}

}
