package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionCriterioCajaCobroPFType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionCriterioCajaCobroPFType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDCobro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}IDCriterioCajaCobroPFType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionCriterioCajaCobroPFType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "idCobro" })
public class AnulacionCriterioCajaCobroPFType {

	// The PF and PJ variants share the IDCobro element name and differ only in the identifier
	// class and the XML type name. The field is required in the schema, but there is no check
	// here.
	@XmlElement(name = "IDCobro", required = true)
	protected IDCriterioCajaCobroPFType idCobro;

	/**
	 * Obtiene el valor de la propiedad idCobro.
	 * 
	 * @return possible object is {@link IDCriterioCajaCobroPFType }
	 * 
	 */
	public IDCriterioCajaCobroPFType getIDCobro() {
		// Null until set or filled by unmarshalling.
		return idCobro;
	}

	/**
	 * Define el valor de la propiedad idCobro.
	 * 
	 * @param value
	 *            allowed object is {@link IDCriterioCajaCobroPFType }
	 * 
	 */
	public void setIDCobro(IDCriterioCajaCobroPFType value) {
		this.idCobro = value;
	}

}
