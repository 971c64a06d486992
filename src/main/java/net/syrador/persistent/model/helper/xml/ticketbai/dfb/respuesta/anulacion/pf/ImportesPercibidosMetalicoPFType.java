package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para ImportesPercibidosMetalicoPFType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="ImportesPercibidosMetalicoPFType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ImportePercibidoMetalico" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas}ImportePercibidoMetalicoPFType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportesPercibidosMetalicoPFType", propOrder = { "importePercibidoMetalico" })
public class ImportesPercibidosMetalicoPFType {

	// Each ImportePercibidoMetalico element becomes one list entry, in document order. Repeated
	// elements stay separate entries. The schema requires at least one, but an empty list writes
	// none.
	@XmlElement(name = "ImportePercibidoMetalico", required = true)
	protected List<ImportePercibidoMetalicoPFType> importePercibidoMetalico;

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
	 * {@link ImportePercibidoMetalicoPFType }
	 * 
	 * 
	 */
	public List<ImportePercibidoMetalicoPFType> getImportePercibidoMetalico() {
		// There is no setter, so this getter is the only way to fill the list. Lazy creation keeps
		// a document without entries from leaving callers a null list.
		if (importePercibidoMetalico == null) {
			importePercibidoMetalico = new ArrayList<ImportePercibidoMetalicoPFType>();
		}
		return this.importePercibidoMetalico;
	}

}
