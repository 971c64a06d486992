package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root of the cancellation response. propOrder makes Cabecera, DatosPresentacion and Registros
 * marshal in that order, so keep it in step with the fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"cabecera",
		"datosPresentacion",
		"registros"
})
@XmlRootElement(name = "LROEPJ240FacturasEmitidasConSGAnulacionRespuesta", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/LROE_PJ_240_1_1_FacturasEmitidas_ConSG_AnulacionRespuesta_V1_0_0.xsd")
public class LROEPJ240FacturasEmitidasConSGAnulacionRespuesta {

	// None of these three elements is marked required, so each getter returns null when its
	// element was absent from the response.
	@XmlElement(name = "Cabecera")
	protected Cabecera240Type cabecera;
	@XmlElement(name = "DatosPresentacion")
	protected DatosPresentacionType datosPresentacion;
	@XmlElement(name = "Registros")
	protected RegistrosAnulacionFacturaConSGType registros;

	/**
	 * Gets the value of the cabecera property.
	 * 
	 * @return possible object is {@link Cabecera240Type }
	 * 
	 */
	public Cabecera240Type getCabecera() {
		return cabecera;
	}

	/**
	 * Sets the value of the cabecera property.
	 * 
	 * @param value allowed object is {@link Cabecera240Type }
	 * 
	 */
	public void setCabecera(Cabecera240Type value) {
		this.cabecera = value;
	}

	/**
	 * Gets the value of the datosPresentacion property.
	 * 
	 * @return possible object is {@link DatosPresentacionType }
	 * 
	 */
	public DatosPresentacionType getDatosPresentacion() {
		return datosPresentacion;
	}

	/**
	 * Sets the value of the datosPresentacion property.
	 * 
	 * @param value allowed object is {@link DatosPresentacionType }
	 * 
	 */
	public void setDatosPresentacion(DatosPresentacionType value) {
		this.datosPresentacion = value;
	}

	/**
	 * Gets the value of the registros property.
	 * 
	 * @return possible object is {@link RegistrosAnulacionFacturaConSGType }
	 * 
	 */
	public RegistrosAnulacionFacturaConSGType getRegistros() {
		return registros;
	}

	/**
	 * Sets the value of the registros property.
	 * 
	 * @param value allowed object is {@link RegistrosAnulacionFacturaConSGType }
	 * 
	 */
	public void setRegistros(RegistrosAnulacionFacturaConSGType value) {
		this.registros = value;
	}

}
