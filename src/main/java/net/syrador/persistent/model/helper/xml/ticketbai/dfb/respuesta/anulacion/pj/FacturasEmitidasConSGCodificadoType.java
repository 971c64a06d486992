package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Facturas emitidas con SG. Codificadas
 * 
 * <p>
 * Java class for FacturasEmitidasConSGCodificadoType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="FacturasEmitidasConSGCodificadoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FacturaEmitida" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Datos.xsd}DetalleEmitidaConSGCodificadoType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasEmitidasConSGCodificadoType", propOrder = { "facturaEmitida" })
public class FacturasEmitidasConSGCodificadoType {

	// The element name FacturaEmitida is shared with FacturasEmitidasSinSGType, but the item type
	// differs, so the two wrappers are not interchangeable. Entries are added through the live
	// list returned by the getter.
	@XmlElement(name = "FacturaEmitida", required = true)
	protected List<DetalleEmitidaConSGCodificadoType> facturaEmitida;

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
	 * {@link DetalleEmitidaConSGCodificadoType }
	 * 
	 * 
	 */
	public List<DetalleEmitidaConSGCodificadoType> getFacturaEmitida() {
		// The list is created on first call, so the getter never returns null. An untouched empty
		// list marshals to no FacturaEmitida elements.
		if (facturaEmitida == null) {
			facturaEmitida = new ArrayList<DetalleEmitidaConSGCodificadoType>();
		}
		return this.facturaEmitida;
	}

}
