package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para FacturasRecibidasType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="FacturasRecibidasType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FacturaRecibida" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}FacturaRecibidaType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasRecibidasType", propOrder = { "facturaRecibida" })
public class FacturasRecibidasType {

	// Each entry becomes one FacturaRecibida element, in list order, duplicates included. An empty
	// list marshals with no children, because required is not checked at runtime.
	@XmlElement(name = "FacturaRecibida", required = true)
	protected List<FacturaRecibidaType> facturaRecibida;

	/**
	 * Gets the value of the facturaRecibida property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the facturaRecibida property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getFacturaRecibida().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link FacturaRecibidaType }
	 * 
	 * 
	 */
	public List<FacturaRecibidaType> getFacturaRecibida() {
		// The getter creates the list on first use, so callers never see null. Unmarshalling fills
		// the field without calling this.
		if (facturaRecibida == null) {
			facturaRecibida = new ArrayList<>();
		}
		return this.facturaRecibida;
	}

}
