package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionCriterioCajaPagoPFType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionCriterioCajaPagoPFType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDPago" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}IDCriterioCajaPagoPFType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionCriterioCajaPagoPFType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "idPago" })
public class AnulacionCriterioCajaPagoPFType {

	// Holds IDCriterioCajaPagoPFType under IDPago. AnulacionCriterioCajaPagoPJType uses the same
	// element name with the PJ identifier class.
	@XmlElement(name = "IDPago", required = true)
	protected IDCriterioCajaPagoPFType idPago;

	/**
	 * Obtiene el valor de la propiedad idPago.
	 * 
	 * @return possible object is {@link IDCriterioCajaPagoPFType }
	 * 
	 */
	public IDCriterioCajaPagoPFType getIDPago() {
		// Returns null when IDPago was never set.
		return idPago;
	}

	/**
	 * Define el valor de la propiedad idPago.
	 * 
	 * @param value
	 *            allowed object is {@link IDCriterioCajaPagoPFType }
	 * 
	 */
	public void setIDPago(IDCriterioCajaPagoPFType value) {
		// No validation is done; required=true only describes the schema.
		this.idPago = value;
	}

}
