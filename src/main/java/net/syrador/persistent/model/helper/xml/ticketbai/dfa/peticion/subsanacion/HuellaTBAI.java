package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The output order is EncadenamientoFacturaAnterior, then Software, then NumSerieDispositivo.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HuellaTBAI", propOrder = { "encadenamientoFacturaAnterior", "software", "numSerieDispositivo" })
public class HuellaTBAI {

	// Optional. A null value leaves the element out of the XML entirely.
	@XmlElement(name = "EncadenamientoFacturaAnterior")
	protected EncadenamientoFacturaAnteriorType encadenamientoFacturaAnterior;
	// Only Software is marked required, but nothing here checks it. A null value is omitted on
	// marshalling unless a schema is set.
	@XmlElement(name = "Software", required = true)
	protected SoftwareFacturacionType software;
	// Written exactly as given. This class does no format or length check.
	@XmlElement(name = "NumSerieDispositivo")
	protected String numSerieDispositivo;

	/**
	 * Obtiene el valor de la propiedad encadenamientoFacturaAnterior.
	 * 
	 * @return possible object is {@link EncadenamientoFacturaAnteriorType }
	 * 
	 */
	public EncadenamientoFacturaAnteriorType getEncadenamientoFacturaAnterior() {
		return encadenamientoFacturaAnterior;
	}

	/**
	 * Define el valor de la propiedad encadenamientoFacturaAnterior.
	 * 
	 * @param value allowed object is {@link EncadenamientoFacturaAnteriorType }
	 * 
	 */
	public void setEncadenamientoFacturaAnterior(EncadenamientoFacturaAnteriorType value) {
		this.encadenamientoFacturaAnterior = value;
	}

	/**
	 * Obtiene el valor de la propiedad software.
	 * 
	 * @return possible object is {@link SoftwareFacturacionType }
	 * 
	 */
	public SoftwareFacturacionType getSoftware() {
		return software;
	}

	/**
	 * Define el valor de la propiedad software.
	 * 
	 * @param value allowed object is {@link SoftwareFacturacionType }
	 * 
	 */
	public void setSoftware(SoftwareFacturacionType value) {
		this.software = value;
	}

	/**
	 * Obtiene el valor de la propiedad numSerieDispositivo.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNumSerieDispositivo() {
		return numSerieDispositivo;
	}

	/**
	 * Define el valor de la propiedad numSerieDispositivo.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setNumSerieDispositivo(String value) {
		this.numSerieDispositivo = value;
	}

}
