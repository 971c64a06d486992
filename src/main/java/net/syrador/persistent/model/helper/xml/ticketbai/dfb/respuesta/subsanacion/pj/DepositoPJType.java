package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para DepositoPJType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="DepositoPJType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Depositario" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}DeclaradoIntracomunitarioType" minOccurs="0"/>
 *         &lt;element name="DireccionAlmacen" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DepositoPJType", propOrder = { "depositario", "direccionAlmacen" })
public class DepositoPJType {

	// Depositario may be null and is then left out. When it is set, its own required
	// ApellidosNombreRazonSocial applies inside it.
	@XmlElement(name = "Depositario")
	protected DeclaradoIntracomunitarioType depositario;
	// The schema requires this element, but the field is still nullable; setting null omits the
	// element. propOrder keeps it after Depositario in the output.
	@XmlElement(name = "DireccionAlmacen", required = true)
	protected String direccionAlmacen;

	/**
	 * Obtiene el valor de la propiedad depositario.
	 * 
	 * @return
	 *         possible object is
	 *         {@link DeclaradoIntracomunitarioType }
	 * 
	 */
	public DeclaradoIntracomunitarioType getDepositario() {
		return depositario;
	}

	/**
	 * Define el valor de la propiedad depositario.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link DeclaradoIntracomunitarioType }
	 * 
	 */
	public void setDepositario(DeclaradoIntracomunitarioType value) {
		this.depositario = value;
	}

	/**
	 * Obtiene el valor de la propiedad direccionAlmacen.
	 * 
	 * @return
	 *         possible object is
	 *         {@link String }
	 * 
	 */
	public String getDireccionAlmacen() {
		return direccionAlmacen;
	}

	/**
	 * Define el valor de la propiedad direccionAlmacen.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 * 
	 */
	public void setDireccionAlmacen(String value) {
		this.direccionAlmacen = value;
	}

}
