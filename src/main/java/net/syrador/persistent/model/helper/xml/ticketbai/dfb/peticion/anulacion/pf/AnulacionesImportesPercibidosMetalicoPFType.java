package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The PF and PJ wrappers share the element name ImportePercibidoMetalico but bind it to different
 * item classes. Items built for one list do not compile into the other.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesImportesPercibidosMetalicoPFType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"importePercibidoMetalico"
})
public class AnulacionesImportesPercibidosMetalicoPFType {

	@XmlElement(name = "ImportePercibidoMetalico", required = true)
	protected List<AnulacionImportePercibidoMetalicoPFType> importePercibidoMetalico;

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
	 * Objects of the following type(s) are allowed in the list {@link AnulacionImportePercibidoMetalicoPFType }
	 */
	
	public List<AnulacionImportePercibidoMetalicoPFType> getImportePercibidoMetalico() {
		// The getter never returns null. An untouched list marshals to no ImportePercibidoMetalico
		// elements, and required=true is not checked unless the marshaller has a schema.
		if (importePercibidoMetalico == null) {
			importePercibidoMetalico = new ArrayList<AnulacionImportePercibidoMetalicoPFType>();
		}
		return this.importePercibidoMetalico;
	}

}
