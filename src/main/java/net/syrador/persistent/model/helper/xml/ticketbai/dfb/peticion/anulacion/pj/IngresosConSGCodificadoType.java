package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IngresosConSGCodificadoType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 *
 * <complexType name="IngresosConSGCodificadoType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Ingreso" type="{urn:ses:batuz:common}IngresoConSGCodificadoType" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 *
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IngresosConSGCodificadoType", propOrder = {"ingreso"})
public class IngresosConSGCodificadoType {

	// Each list item becomes one Ingreso element, in list order. The schema requires at least one,
	// which JAXB does not check on its own.
	@XmlElement(name = "Ingreso", required = true)
	protected List<IngresoConSGCodificadoType> ingreso;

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
	 * <p> Objects of the following type(s) are allowed in the list {@link IngresoConSGCodificadoType }
	 */
	public List<IngresoConSGCodificadoType> getIngreso() {
		// Lazy initialisation keeps this getter from returning null. The returned list is live and
		// is the only way to add entries.
		if (ingreso == null) {
			ingreso = new ArrayList<IngresoConSGCodificadoType>();
		}
		return this.ingreso;
	}

}
