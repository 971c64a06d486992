package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionCriterioCajaCobroPJType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionCriterioCajaCobroPJType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDCobro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}IDCriterioCajaCobroPJType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionCriterioCajaCobroPJType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "idCobro" })
public class AnulacionCriterioCajaCobroPJType {

	// This is the PJ counterpart of AnulacionCriterioCajaCobroPFType. It holds
	// IDCriterioCajaCobroPJType under the same IDCobro name, and its type name is in the
	// TiposAnulacion namespace.
	@XmlElement(name = "IDCobro", required = true)
	protected IDCriterioCajaCobroPJType idCobro;

	/**
	 * Obtiene el valor de la propiedad idCobro.
	 * 
	 * @return possible object is {@link IDCriterioCajaCobroPJType }
	 * 
	 */
	public IDCriterioCajaCobroPJType getIDCobro() {
		return idCobro;
	}

	/**
	 * Define el valor de la propiedad idCobro.
	 * 
	 * @param value
	 *            allowed object is {@link IDCriterioCajaCobroPJType }
	 * 
	 */
	public void setIDCobro(IDCriterioCajaCobroPJType value) {
		// The setter stores the reference and does not enforce required=true.
		this.idCobro = value;
	}

}
