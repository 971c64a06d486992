package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para HuellaTBAI complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="HuellaTBAI">
 * 	&lt;complexContent>
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * 			&lt;sequence>
 * 				&lt;element name="EncadenamientoFacturaAnterior" type="{}EncadenamientoFacturaAnteriorType" minOccurs="0"/>
 * 				&lt;element name="Software" type="{}SoftwareFacturacionType"/>
 * 				&lt;element name="NumSerieDispositivo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * 			&lt;/sequence>
 * 		&lt;/restriction>
 * 	&lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HuellaTBAI", propOrder = { "encadenamientoFacturaAnterior", "software", "numSerieDispositivo" })
public class HuellaTBAI {

	// EncadenamientoFacturaAnterior and NumSerieDispositivo are optional, and a null one is left
	// out. propOrder keeps Software between them, so the order is always chaining, software, then
	// device serial, whichever of them are present.
	@XmlElement(name = "EncadenamientoFacturaAnterior")
	protected EncadenamientoFacturaAnteriorType encadenamientoFacturaAnterior;
	// The schema requires this element, but JAXB does not check that when marshalling. A null here
	// is silently omitted.
	@XmlElement(name = "Software", required = true)
	protected SoftwareFacturacionType software;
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
		// The value is stored as given. An empty string writes an empty element, whereas null
		// omits it.
		this.numSerieDispositivo = value;
	}

}
