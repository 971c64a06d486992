package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para OperacionIntracomunitariaPJType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperacionIntracomunitariaPJType", propOrder = { "infoExpedicionRecepcion", "idRegistroExpInicial",
		"destinoFinalExpedRecep", "otraInformacionTrascendenciaTributaria" })
public class OperacionIntracomunitariaPJType {

	// All four elements are optional and written in propOrder order; any null field is simply
	// omitted. Renaming a field without updating propOrder makes JAXB context creation fail.
	@XmlElement(name = "InfoExpedicionRecepcion")
	protected InfoExpedicionRecepcionType infoExpedicionRecepcion;
	// The field type is IDRegistroExpInicialType while the element is IdRegistroExpInicial; the
	// XML name comes only from the annotation, so the Java name can change if propOrder changes
	// with it.
	@XmlElement(name = "IdRegistroExpInicial")
	protected IDRegistroExpInicialType idRegistroExpInicial;
	@XmlElement(name = "DestinoFinalExpedRecep")
	protected DestinoFinalExpedRecepType destinoFinalExpedRecep;
	// The element name OtraInformacionTrascendenciaTributaria differs from the shorter type name
	// OtraInfTrascendenciaTributariaType; only the annotation decides what appears in the XML.
	@XmlElement(name = "OtraInformacionTrascendenciaTributaria")
	protected OtraInfTrascendenciaTributariaType otraInformacionTrascendenciaTributaria;

	/**
	 * Obtiene el valor de la propiedad infoExpedicionRecepcion.
	 * 
	 * @return possible object is {@link InfoExpedicionRecepcionType }
	 * 
	 */
	public InfoExpedicionRecepcionType getInfoExpedicionRecepcion() {
		return infoExpedicionRecepcion;
	}

	/**
	 * Define el valor de la propiedad infoExpedicionRecepcion.
	 * 
	 * @param value allowed object is {@link InfoExpedicionRecepcionType }
	 * 
	 */
	public void setInfoExpedicionRecepcion(InfoExpedicionRecepcionType value) {
		this.infoExpedicionRecepcion = value;
	}

	/**
	 * Obtiene el valor de la propiedad idRegistroExpInicial.
	 * 
	 * @return possible object is {@link IDRegistroExpInicialType }
	 * 
	 */
	public IDRegistroExpInicialType getIdRegistroExpInicial() {
		return idRegistroExpInicial;
	}

	/**
	 * Define el valor de la propiedad idRegistroExpInicial.
	 * 
	 * @param value allowed object is {@link IDRegistroExpInicialType }
	 * 
	 */
	public void setIdRegistroExpInicial(IDRegistroExpInicialType value) {
		this.idRegistroExpInicial = value;
	}

	/**
	 * Obtiene el valor de la propiedad destinoFinalExpedRecep.
	 * 
	 * @return possible object is {@link DestinoFinalExpedRecepType }
	 * 
	 */
	public DestinoFinalExpedRecepType getDestinoFinalExpedRecep() {
		return destinoFinalExpedRecep;
	}

	/**
	 * Define el valor de la propiedad destinoFinalExpedRecep.
	 * 
	 * @param value allowed object is {@link DestinoFinalExpedRecepType }
	 * 
	 */
	public void setDestinoFinalExpedRecep(DestinoFinalExpedRecepType value) {
		this.destinoFinalExpedRecep = value;
	}

	/**
	 * Obtiene el valor de la propiedad otraInformacionTrascendenciaTributaria.
	 * 
	 * @return possible object is {@link OtraInfTrascendenciaTributariaType }
	 * 
	 */
	public OtraInfTrascendenciaTributariaType getOtraInformacionTrascendenciaTributaria() {
		return otraInformacionTrascendenciaTributaria;
	}

	/**
	 * Define el valor de la propiedad otraInformacionTrascendenciaTributaria.
	 * 
	 * @param value allowed object is {@link OtraInfTrascendenciaTributariaType }
	 * 
	 */
	public void setOtraInformacionTrascendenciaTributaria(OtraInfTrascendenciaTributariaType value) {
		this.otraInformacionTrascendenciaTributaria = value;
	}

}
