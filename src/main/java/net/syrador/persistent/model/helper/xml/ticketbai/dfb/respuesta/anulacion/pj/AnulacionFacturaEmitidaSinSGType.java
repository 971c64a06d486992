package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionFacturaEmitidaSinSGType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionFacturaEmitidaSinSGType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDFactura" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}IDFacturaType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionFacturaEmitidaSinSGType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "idFactura" })
public class AnulacionFacturaEmitidaSinSGType {

	// Identifies the invoice by IDFacturaType instead of carrying encoded bytes as
	// AnulacionFacturaConSGType does. It is marked required, but the setter allows null.
	@XmlElement(name = "IDFactura", required = true)
	protected IDFacturaType idFactura;

	/**
	 * Obtiene el valor de la propiedad idFactura.
	 * 
	 * @return possible object is {@link IDFacturaType }
	 * 
	 */
	public IDFacturaType getIDFactura() {
		// Null until set or unmarshalled.
		return idFactura;
	}

	/**
	 * Define el valor de la propiedad idFactura.
	 * 
	 * @param value
	 *            allowed object is {@link IDFacturaType }
	 * 
	 */
	public void setIDFactura(IDFacturaType value) {
		// Stores the reference without copying.
		this.idFactura = value;
	}

}
