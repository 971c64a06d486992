package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IngresosSinSGType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 *
 * <complexType name="IngresosSinSGType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Ingreso" type="{urn:ses:batuz:common}IngresoSinSGType" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 *
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IngresosSinSGType", propOrder = {"ingreso"})
public class IngresosSinSGType {

	// Every item is written as an Ingreso element in list order. The schema demands at least one,
	// yet JAXB marshals an empty list without complaint.
	@XmlElement(name = "Ingreso", required = true)
	protected List<IngresoSinSGType> ingreso;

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
	 * <p> Objects of the following type(s) are allowed in the list {@link IngresoSinSGType }
	 */
	public List<IngresoSinSGType> getIngreso() {
		// The getter creates the list when it is null, so it never returns null. It hands back the
		// live list, which is the only route for adding items.
		if (ingreso == null) {
			ingreso = new ArrayList<IngresoSinSGType>();
		}
		return this.ingreso;
	}

}
