package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para DepositoPJType de secuencia
 * </p>
 * 
 * <pre>
 *  Información del depósito para una persona jurídica
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DepositoPJType", propOrder = { "depositario", "direccionAlmacen" })
public class DepositoPJType {

	// The depositario is optional and reuses the declared-party type, so that type's required name
	// applies only when a depositario is present.
	@XmlElement(name = "Depositario")
	protected DeclaradoIntracomunitarioType depositario;
	// Marked required but not checked on set; a null address is simply omitted when the object is
	// marshalled.
	@XmlElement(name = "DireccionAlmacen", required = true)
	protected String direccionAlmacen;

	/**
	 * Obtiene el valor de la propiedad depositario.
	 * 
	 * @return possible object is {@link DeclaradoIntracomunitarioType }
	 * 
	 */
	public DeclaradoIntracomunitarioType getDepositario() {
		return depositario;
	}

	/**
	 * Define el valor de la propiedad depositario.
	 * 
	 * @param value
	 *            allowed object is {@link DeclaradoIntracomunitarioType }
	 * 
	 */
	public void setDepositario(DeclaradoIntracomunitarioType value) {
		this.depositario = value;
	}

	/**
	 * Obtiene el valor de la propiedad direccionAlmacen.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDireccionAlmacen() {
		return direccionAlmacen;
	}

	/**
	 * Define el valor de la propiedad direccionAlmacen.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDireccionAlmacen(String value) {
		this.direccionAlmacen = value;
	}

}
