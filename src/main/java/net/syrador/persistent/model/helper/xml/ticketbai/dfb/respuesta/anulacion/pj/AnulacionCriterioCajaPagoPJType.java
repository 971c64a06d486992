package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionCriterioCajaPagoPJType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionCriterioCajaPagoPJType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDPago" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}IDCriterioCajaPagoPJType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionCriterioCajaPagoPJType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "idPago" })
public class AnulacionCriterioCajaPagoPJType {

	// This is the PJ form of the IDPago cancellation. The XML type name is qualified by the
	// TiposAnulacion namespace from @XmlType, and the field must stay named in propOrder.
	@XmlElement(name = "IDPago", required = true)
	protected IDCriterioCajaPagoPJType idPago;

	/**
	 * Obtiene el valor de la propiedad idPago.
	 * 
	 * @return possible object is {@link IDCriterioCajaPagoPJType }
	 * 
	 */
	public IDCriterioCajaPagoPJType getIDPago() {
		// Null unless set or unmarshalled.
		return idPago;
	}

	/**
	 * Define el valor de la propiedad idPago.
	 * 
	 * @param value
	 *            allowed object is {@link IDCriterioCajaPagoPJType }
	 * 
	 */
	public void setIDPago(IDCriterioCajaPagoPJType value) {
		this.idPago = value;
	}

}
