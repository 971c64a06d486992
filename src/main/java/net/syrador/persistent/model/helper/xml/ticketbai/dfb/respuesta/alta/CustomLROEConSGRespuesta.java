/*
 * Holds six text fields describing the outcome of one send (series base and number, emission date,
 * state, reply code and reply description), filled and read only through plain getters and
 * setters. Nothing is parsed, validated or defaulted, so every field stays null until its setter
 * runs.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta;

/**
 * Result of a DFB send built from the invoice and the reply headers, for replies that carry no
 * LROE XML body. Not a JAXB binding.
 */
public class CustomLROEConSGRespuesta {

	private String serieBase;
	private String serieNumero;
	/** Emission date as text, dd-MM-yyyy. */
	private String fechaEmision;
	/**
	 * Free text: unlike EstadoRegistroEnum, no fixed set of values is enforced here.
	 */
	private String estado;
	private String codigoRespuesta;
	private String descripcionRespuesta;

	public String getSerieBase() {
		return serieBase;
	}

	public void setSerieBase(String serieBase) {
		this.serieBase = serieBase;
	}

	public String getSerieNumero() {
		return serieNumero;
	}

	public void setSerieNumero(String serieNumero) {
		this.serieNumero = serieNumero;
	}

	public String getFechaEmision() {
		return fechaEmision;
	}

	public void setFechaEmision(String fechaEmision) {
		this.fechaEmision = fechaEmision;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getCodigoRespuesta() {
		return codigoRespuesta;
	}

	public void setCodigoRespuesta(String codigoRespuesta) {
		this.codigoRespuesta = codigoRespuesta;
	}

	public String getDescripcionRespuesta() {
		return descripcionRespuesta;
	}

	public void setDescripcionRespuesta(String descripcionRespuesta) {
		this.descripcionRespuesta = descripcionRespuesta;
	}
}
