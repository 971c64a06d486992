package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para ImportesPercibidosMetalicoPJType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportesPercibidosMetalicoPJType", propOrder = { "importePercibidoMetalico" })
public class ImportesPercibidosMetalicoPJType {

	// Uses the same element name as the PF variant; only the entry type differs, so the two
	// wrappers can't share lists. Entries are written one per element in list order.
	@XmlElement(name = "ImportePercibidoMetalico", required = true)
	protected List<ImportePercibidoMetalicoPJType> importePercibidoMetalico;

	/**
	 * Gets the value of the importePercibidoMetalico property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
	 * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
	 * the importePercibidoMetalico property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getImportePercibidoMetalico().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ImportePercibidoMetalicoPJType }
	 * 
	 * 
	 */
	public List<ImportePercibidoMetalicoPJType> getImportePercibidoMetalico() {
		// An untouched field stays null and marshals to nothing; the getter itself never returns
		// null.
		if (importePercibidoMetalico == null) {
			importePercibidoMetalico = new ArrayList<>();
		}
		return this.importePercibidoMetalico;
	}

}
