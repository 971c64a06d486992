package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the counterpart of the PF wrapper with the same element name. Only the item class
 * AnulacionImportePercibidoMetalicoPJType differs, so PF items cannot be added here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesImportesPercibidosMetalicoPJType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"importePercibidoMetalico"
})
public class AnulacionesImportesPercibidosMetalicoPJType {

	@XmlElement(name = "ImportePercibidoMetalico", required = true)
	protected List<AnulacionImportePercibidoMetalicoPJType> importePercibidoMetalico;

	/**
	 * Gets the value of the importePercibidoMetalico property.
	 *
	 * <p> This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the importePercibidoMetalico property.
	 *
	 * <p> For example, to add a new item, do as follows:
	 * <pre>   getImportePercibidoMetalico().add(newItem); </pre>
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link AnulacionImportePercibidoMetalicoPJType }
	 */
	
	public List<AnulacionImportePercibidoMetalicoPJType> getImportePercibidoMetalico() {
		// The null check covers both a fresh object and one unmarshalled from input with no
		// ImportePercibidoMetalico elements. Either way the caller receives a list it can use.
		if (importePercibidoMetalico == null) {
			importePercibidoMetalico = new ArrayList<AnulacionImportePercibidoMetalicoPJType>();
		}
		return this.importePercibidoMetalico;
	}

}
