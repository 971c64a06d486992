package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para DetalleOperacionIntracomunitariaType de secuencia
 * </p>
 * 
 * <pre>
 *  Información de una operación intracomunitaria
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleOperacionIntracomunitariaType", propOrder = { "emisorFacturaRecibida", "serieFactura",
		"numFactura", "fechaExpedicionFactura", "declarado", "detalleOperacion" })
public class DetalleOperacionIntracomunitariaType {

	// Every element except SerieFactura is marked required, yet the setters accept null and
	// nothing here checks them, so a missing value only surfaces under schema validation. Elements
	// are written in propOrder order, starting with the issuer, and renaming a field means
	// updating propOrder too.
	@XmlElement(name = "EmisorFacturaRecibida", required = true)
	protected DocumentoPersonaType emisorFacturaRecibida;
	// The series is the only optional element; a null value leaves SerieFactura out while
	// NumFactura is still written.
	@XmlElement(name = "SerieFactura")
	protected String serieFactura;
	@XmlElement(name = "NumFactura", required = true)
	protected String numFactura;
	// The issue date is kept as a plain string, so its format passes through exactly as set; this
	// class does no date parsing or validation.
	@XmlElement(name = "FechaExpedicionFactura", required = true)
	protected String fechaExpedicionFactura;
	// Declarado reuses DeclaradoIntracomunitarioType, the same type DepositoPJType uses for its
	// depositario, so any change to that type affects both places.
	@XmlElement(name = "Declarado", required = true)
	protected DeclaradoIntracomunitarioType declarado;
	@XmlElement(name = "DetalleOperacion", required = true)
	protected DetalleOperacionType detalleOperacion;

	/**
	 * Obtiene el valor de la propiedad emisorFacturaRecibida.
	 * 
	 * @return possible object is {@link DocumentoPersonaType }
	 * 
	 */
	public DocumentoPersonaType getEmisorFacturaRecibida() {
		return emisorFacturaRecibida;
	}

	/**
	 * Define el valor de la propiedad emisorFacturaRecibida.
	 * 
	 * @param value
	 *            allowed object is {@link DocumentoPersonaType }
	 * 
	 */
	public void setEmisorFacturaRecibida(DocumentoPersonaType value) {
		this.emisorFacturaRecibida = value;
	}

	/**
	 * Obtiene el valor de la propiedad serieFactura.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSerieFactura() {
		return serieFactura;
	}

	/**
	 * Define el valor de la propiedad serieFactura.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSerieFactura(String value) {
		this.serieFactura = value;
	}

	/**
	 * Obtiene el valor de la propiedad numFactura.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNumFactura() {
		return numFactura;
	}

	/**
	 * Define el valor de la propiedad numFactura.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNumFactura(String value) {
		this.numFactura = value;
	}

	/**
	 * Obtiene el valor de la propiedad fechaExpedicionFactura.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFechaExpedicionFactura() {
		return fechaExpedicionFactura;
	}

	/**
	 * Define el valor de la propiedad fechaExpedicionFactura.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFechaExpedicionFactura(String value) {
		this.fechaExpedicionFactura = value;
	}

	/**
	 * Obtiene el valor de la propiedad declarado.
	 * 
	 * @return possible object is {@link DeclaradoIntracomunitarioType }
	 * 
	 */
	public DeclaradoIntracomunitarioType getDeclarado() {
		return declarado;
	}

	/**
	 * Define el valor de la propiedad declarado.
	 * 
	 * @param value
	 *            allowed object is {@link DeclaradoIntracomunitarioType }
	 * 
	 */
	public void setDeclarado(DeclaradoIntracomunitarioType value) {
		this.declarado = value;
	}

	/**
	 * Obtiene el valor de la propiedad detalleOperacion.
	 * 
	 * @return possible object is {@link DetalleOperacionType }
	 * 
	 */
	public DetalleOperacionType getDetalleOperacion() {
		return detalleOperacion;
	}

	/**
	 * Define el valor de la propiedad detalleOperacion.
	 * 
	 * @param value
	 *            allowed object is {@link DetalleOperacionType }
	 * 
	 */
	public void setDetalleOperacion(DetalleOperacionType value) {
		this.detalleOperacion = value;
	}

}
