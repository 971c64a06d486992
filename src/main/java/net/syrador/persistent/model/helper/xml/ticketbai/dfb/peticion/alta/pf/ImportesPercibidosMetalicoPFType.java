package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para ImportesPercibidosMetalicoPFType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportesPercibidosMetalicoPFType", propOrder = { "importePercibidoMetalico" })
public class ImportesPercibidosMetalicoPFType {

	// Each entry becomes one ImportePercibidoMetalico element, in list order. Duplicates are kept
	// as written; nothing here removes or merges them.
	@XmlElement(name = "ImportePercibidoMetalico", required = true)
	protected List<ImportePercibidoMetalicoPFType> importePercibidoMetalico;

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
	 * Objects of the following type(s) are allowed in the list {@link ImportePercibidoMetalicoPFType }
	 * 
	 * 
	 */
	public List<ImportePercibidoMetalicoPFType> getImportePercibidoMetalico() {
		// Created on first access, so the getter never returns null and is the only way to fill
		// the list from outside the package and subclasses.
		if (importePercibidoMetalico == null) {
			importePercibidoMetalico = new ArrayList<>();
		}
		return this.importePercibidoMetalico;
	}

}
