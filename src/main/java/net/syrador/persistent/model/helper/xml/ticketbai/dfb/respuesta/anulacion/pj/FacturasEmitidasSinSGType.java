package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Facturas emitidas sin SG
 * 
 * <p>
 * Java class for FacturasEmitidasSinSGType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="FacturasEmitidasSinSGType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FacturaEmitida" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Datos.xsd}DetalleEmitidaSinSGType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasEmitidasSinSGType", propOrder = { "facturaEmitida" })
public class FacturasEmitidasSinSGType {

	// This type shares the FacturaEmitida element name with the coded variant but holds
	// DetalleEmitidaSinSGType items. With no setter, contents are replaced by clearing and
	// refilling the returned list.
	@XmlElement(name = "FacturaEmitida", required = true)
	protected List<DetalleEmitidaSinSGType> facturaEmitida;

	/**
	 * Gets the value of the facturaEmitida property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the facturaEmitida property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFacturaEmitida().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DetalleEmitidaSinSGType }
	 * 
	 * 
	 */
	public List<DetalleEmitidaSinSGType> getFacturaEmitida() {
		// The getter never returns null because an empty list is created on demand. An empty list
		// writes no elements, even though the schema expects at least one.
		if (facturaEmitida == null) {
			facturaEmitida = new ArrayList<DetalleEmitidaSinSGType>();
		}
		return this.facturaEmitida;
	}

}
