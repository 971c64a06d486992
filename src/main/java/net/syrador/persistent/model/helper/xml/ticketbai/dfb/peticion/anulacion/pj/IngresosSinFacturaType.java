package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IngresosSinFacturaType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 *
 * <complexType name="IngresosSinFacturaType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Ingreso" type="{urn:ses:batuz:common}IngresoSinFacturaType" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 *
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IngresosSinFacturaType", propOrder = {"ingreso"})
public class IngresosSinFacturaType {

	// List order is the order in which the Ingreso elements are written. The schema needs one or
	// more, but an empty list produces no element and no error.
	@XmlElement(name = "Ingreso", required = true)
	protected List<IngresoSinFacturaType> ingreso;

	/**
	 * Gets the value of the ingreso property.
	 *
	 * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
	 * make to the returned list will be present inside the Jakarta XML Binding object. This is why there is not a {@code
	 * set} method for the ingreso property.
	 *
	 * <p> For example, to add a new item, do as follows:
	 * <pre>
	 *    getIngreso().add(newItem);
	 * </pre>
	 *
	 * <p> Objects of the following type(s) are allowed in the list {@link IngresoSinFacturaType }
	 */
	public List<IngresoSinFacturaType> getIngreso() {
		// The list is created on demand, so callers can always add through this getter. It is the
		// only way to change the list.
		if (ingreso == null) {
			ingreso = new ArrayList<IngresoSinFacturaType>();
		}
		return this.ingreso;
	}

}
