package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ImportesPercibidosMetalicoPJType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 *
 * <complexType name="ImportesPercibidosMetalicoPJType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="ImportePercibidoMetalico" type="{urn:ses:batuz:common}ImportePercibidoMetalicoPJType" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 *
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportesPercibidosMetalicoPJType", propOrder = {"importePercibidoMetalico"})
public class ImportesPercibidosMetalicoPJType {

	// Holds ImportePercibidoMetalicoPJType items under the same element name as the PF list, so
	// the two classes are not interchangeable. The schema needs one or more, but an empty list
	// marshals silently.
	@XmlElement(name = "ImportePercibidoMetalico", required = true)
	protected List<ImportePercibidoMetalicoPJType> importePercibidoMetalico;

	/**
	 * Gets the value of the importePercibidoMetalico property.
	 *
	 * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
	 * make to the returned list will be present inside the Jakarta XML Binding object. This is why there is not a {@code
	 * set} method for the importePercibidoMetalico property.
	 *
	 * <p> For example, to add a new item, do as follows:
	 * <pre>
	 *    getImportePercibidoMetalico().add(newItem);
	 * </pre>
	 *
	 * <p> Objects of the following type(s) are allowed in the list {@link ImportePercibidoMetalicoPJType }
	 */
	public List<ImportePercibidoMetalicoPJType> getImportePercibidoMetalico() {
		// Never returns null, because the list is made on first call. It is returned live, so
		// adding to it changes what gets marshalled.
		if (importePercibidoMetalico == null) {
			importePercibidoMetalico = new ArrayList<ImportePercibidoMetalicoPJType>();
		}
		return this.importePercibidoMetalico;
	}

}
