package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para FacturasEmitidasConSGCodificadoType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="FacturasEmitidasConSGCodificadoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FacturaEmitida" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}DetalleEmitidaConSGCodificadoType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasEmitidasConSGCodificadoType", propOrder = { "facturaEmitida" })
public class FacturasEmitidasConSGCodificadoType {

	// Each list entry becomes one FacturaEmitida element, in list order. The schema requires at
	// least one, but an empty list marshals as this element with no children.
	@XmlElement(name = "FacturaEmitida", required = true)
	protected List<DetalleEmitidaConSGCodificadoType> facturaEmitida;

	/**
	 * Gets the value of the facturaEmitida property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the facturaEmitida property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getFacturaEmitida().add(newItem);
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
		// Field access means JAXB writes the list straight into the field. The lazy creation here
		// covers objects built in code, so the getter never returns null.
		if (facturaEmitida == null) {
			facturaEmitida = new ArrayList<>();
		}
		return this.facturaEmitida;
	}

}
