package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Facturas recibidas
 * 
 * <p>
 * Java class for FacturasRecibidasType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="FacturasRecibidasType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FacturaRecibida" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Datos.xsd}FacturaRecibidaType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasRecibidasType", propOrder = { "facturaRecibida" })
public class FacturasRecibidasType {

	// Holds received invoices in document order, and this list is the only state. JAXB fills the
	// field directly when unmarshalling; callers change it through the getter, as there is no
	// setter.
	@XmlElement(name = "FacturaRecibida", required = true)
	protected List<FacturaRecibidaType> facturaRecibida;

	/**
	 * Gets the value of the facturaRecibida property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the facturaRecibida property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFacturaRecibida().add(newItem);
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
		// Because the list is created lazily, callers get an empty list rather than null when no
		// FacturaRecibida element was present.
		if (facturaRecibida == null) {
			facturaRecibida = new ArrayList<FacturaRecibidaType>();
		}
		return this.facturaRecibida;
	}

}
