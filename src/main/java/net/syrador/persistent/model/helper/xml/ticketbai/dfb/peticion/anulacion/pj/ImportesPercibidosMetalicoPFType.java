package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ImportesPercibidosMetalicoPFType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 *
 * <complexType name="ImportesPercibidosMetalicoPFType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="ImportePercibidoMetalico" type="{urn:ses:batuz:common}ImportePercibidoMetalicoPFType" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 *
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportesPercibidosMetalicoPFType", propOrder = {"importePercibidoMetalico"})
public class ImportesPercibidosMetalicoPFType {

	// Each item becomes one ImportePercibidoMetalico element, in list order. The schema needs at
	// least one, yet an empty list marshals to nothing without error.
	@XmlElement(name = "ImportePercibidoMetalico", required = true)
	protected List<ImportePercibidoMetalicoPFType> importePercibidoMetalico;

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
	 * <p> Objects of the following type(s) are allowed in the list {@link ImportePercibidoMetalicoPFType }
	 */
	public List<ImportePercibidoMetalicoPFType> getImportePercibidoMetalico() {
		// The list is created on first access, so the getter never returns null. With no setter,
		// this live list is the only way to add entries, and reading it on a fresh object
		// allocates an empty one.
		if (importePercibidoMetalico == null) {
			importePercibidoMetalico = new ArrayList<ImportePercibidoMetalicoPFType>();
		}
		return this.importePercibidoMetalico;
	}

}
