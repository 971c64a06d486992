package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para ImportesPercibidosMetalicoPJType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="ImportesPercibidosMetalicoPJType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ImportePercibidoMetalico" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas}ImportePercibidoMetalicoPJType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportesPercibidosMetalicoPJType", propOrder = { "importePercibidoMetalico" })
public class ImportesPercibidosMetalicoPJType {

	// Each ImportePercibidoMetalico element maps to one ImportePercibidoMetalicoPJType entry, kept
	// in document order. An empty list produces no elements, although the schema asks for at least
	// one.
	@XmlElement(name = "ImportePercibidoMetalico", required = true)
	protected List<ImportePercibidoMetalicoPJType> importePercibidoMetalico;

	/**
	 * Gets the value of the importePercibidoMetalico property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the importePercibidoMetalico property.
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
	 * Objects of the following type(s) are allowed in the list
	 * {@link ImportePercibidoMetalicoPJType }
	 * 
	 * 
	 */
	public List<ImportePercibidoMetalicoPJType> getImportePercibidoMetalico() {
		// The field stays null until first access, even after unmarshalling. Callers must add
		// entries through the returned list, because no setter exists.
		if (importePercibidoMetalico == null) {
			importePercibidoMetalico = new ArrayList<ImportePercibidoMetalicoPJType>();
		}
		return this.importePercibidoMetalico;
	}

}
