/*
 * Holds one Envio record linked to a Factura: which parts to send, through flags such as
 * enviarTicketBai and enviarPDF, together with its date, status integers, a message and up to
 * three TicketBai response objects. It is a plain bean read and written through property
 * accessors. merge copies another Envio's values onto this one, which EnvioHome.attach uses to
 * update a loaded row before saving it.
 */
package net.syrador.persistent.model.hbm;

import java.io.Serializable;
import java.util.Date;

public class Envio implements Serializable {
	
	/**
	 * Fixed serialization version, so serialized copies stay readable as long as it is left
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Null until assigned; EnvioHome.attach treats a null id as a new record and inserts it.
	 */
	private Integer id;
	/**
	 * Set by no constructor; only setTimestamp and merge fill it.
	 */
	private Date timestamp;
	private Integer tipo;
	private Boolean enviarSyrador;
	private Boolean enviarTicketBai;
	private Boolean enviarPDF;
	private Boolean enviarAdjuntos;
	private Date fecha;
	private Integer estadoFactura;
	private Integer procesado;
	private String mensaje;

	private Factura factura;
	/**
	 * Each of the three response fields is independent and may stay null; merge overwrites all
	 * three at once.
	 */
	private RespuestaDFATicketBai respuestaDFATicketBai;
	private RespuestaDFBTicketBai respuestaDFBTicketBai;
	private RespuestaDFGTicketBai respuestaDFGTicketBai;

	public Envio() {
	}
	
	/**
	 * Leaves every other field null, the send flags included.
	 */
	public Envio(Factura factura) {
		this.factura = factura;
	}

	/**
	 * Sets every field except id, timestamp and the three response fields, which stay null.
	 */
	public Envio(
			Integer tipo, Boolean enviarSyrador, 
			Boolean enviarTicketBai, Boolean enviarPDF,
			Boolean enviarAdjuntos, Date fecha, 
			Integer estadoFactura, Integer procesado, 
			String mensaje, Factura factura) {
		this.tipo = tipo;
		this.enviarSyrador = enviarSyrador;
		this.enviarTicketBai = enviarTicketBai; 
		this.enviarPDF = enviarPDF;
		this.enviarAdjuntos = enviarAdjuntos;
		this.fecha = fecha;
		this.estadoFactura = estadoFactura;
		this.procesado = procesado;
		this.mensaje = mensaje;
		this.factura = factura;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Date getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}

	public Integer getTipo() {
		return tipo;
	}

	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}

	public Boolean getEnviarSyrador() {
		return enviarSyrador;
	}

	public void setEnviarSyrador(Boolean enviarSyrador) {
		this.enviarSyrador = enviarSyrador;
	}

	public Boolean getEnviarTicketBai() {
		return enviarTicketBai;
	}

	public void setEnviarTicketBai(Boolean enviarTicketBai) {
		this.enviarTicketBai = enviarTicketBai;
	}

	public Boolean getEnviarPDF() {
		return enviarPDF;
	}

	public void setEnviarPDF(Boolean enviarPDF) {
		this.enviarPDF = enviarPDF;
	}

	public Boolean getEnviarAdjuntos() {
		return enviarAdjuntos;
	}

	public void setEnviarAdjuntos(Boolean enviarAdjuntos) {
		this.enviarAdjuntos = enviarAdjuntos;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public Integer getEstadoFactura() {
		return estadoFactura;
	}

	public void setEstadoFactura(Integer estadoFactura) {
		this.estadoFactura = estadoFactura;
	}

	public Integer getProcesado() {
		return procesado;
	}

	public void setProcesado(Integer procesado) {
		this.procesado = procesado;
	}

	public String getMensaje() {
		return mensaje;
	}

	public void setMensaje(String mensaje) {
		this.mensaje = mensaje;
	}

	public Factura getFactura() {
		return factura;
	}

	public void setFactura(Factura factura) {
		this.factura = factura;
	}

	public RespuestaDFATicketBai getRespuestaDFATicketBai() {
		return respuestaDFATicketBai;
	}

	public void setRespuestaDFATicketBai(
			RespuestaDFATicketBai respuestaDFATicketBai) {
		this.respuestaDFATicketBai = respuestaDFATicketBai;
	}

	public RespuestaDFBTicketBai getRespuestaDFBTicketBai() {
		return respuestaDFBTicketBai;
	}

	public void setRespuestaDFBTicketBai(
			RespuestaDFBTicketBai respuestaDFBTicketBai) {
		this.respuestaDFBTicketBai = respuestaDFBTicketBai;
	}

	public RespuestaDFGTicketBai getRespuestaDFGTicketBai() {
		return respuestaDFGTicketBai;
	}

	public void setRespuestaDFGTicketBai(
			RespuestaDFGTicketBai respuestaDFGTicketBai) {
		this.respuestaDFGTicketBai = respuestaDFGTicketBai;
	}

	/**
	 * Copies every field except id from the argument, nulls included, so a partly filled argument
	 * clears what it lacks: a null mensaje in the argument empties this mensaje. Returns this so
	 * EnvioHome.attach can save the merged object directly.
	 */
	public Envio merge(Envio merge) {
		this.setTimestamp(merge.getTimestamp());
		this.setTipo(merge.getTipo());
		this.setEnviarSyrador(merge.getEnviarSyrador());
		// A missing TicketBAI flag is stored as false
		this.setEnviarTicketBai(merge.getEnviarTicketBai() == null ? Boolean.FALSE : merge.getEnviarTicketBai());
		this.setEnviarPDF(merge.getEnviarPDF());
		this.setEnviarAdjuntos(merge.getEnviarAdjuntos());
		this.setFecha(merge.getFecha());
		this.setEstadoFactura(merge.getEstadoFactura());
		this.setProcesado(merge.getProcesado());
		this.setMensaje(merge.getMensaje());
		this.setFactura(merge.getFactura());
		this.setRespuestaDFATicketBai(merge.getRespuestaDFATicketBai());
		this.setRespuestaDFBTicketBai(merge.getRespuestaDFBTicketBai());
		this.setRespuestaDFGTicketBai(merge.getRespuestaDFGTicketBai());
		return this;
	}
	
}
