package net.syrador.persistent.model.hbm;

import java.io.Serializable;

/**
 * Respuesta de la DFB
 *
 */
public class RespuestaDFBTicketBai implements Serializable {

	// Fields    
     private static final long serialVersionUID = 1L;
	 /**
	  * A null id marks an object not yet saved. The home's attach then saves it as new instead of
	  * loading and updating.
	  */
	 private Integer id;
	 
	 /**
	  * The fields below are plain strings with no checks. Any value, null included, is stored as
	  * given.
	  */
	 private String modelo;	 
	 private String capitulo;
	 private String subcapitulo;
	 private String operacion;
	 private String version;
	 private String ejercicio;
	 private String nif;
	 private String apellidosNombreRazonSocial;
	 /**
	  * Kept as text as received. No date format is parsed or checked here.
	  */
	 private String fechaPresentacion;
	 private String nifPresentador;
	 private String serieFactura;
	 private String numeroFactura;
	 /**
	  * Text, like fechaPresentacion, not a date.
	  */
	 private String fechaExpedicionFactura;
	 private String estadoRegistro;
	 private String codigoErrorRegistro;
	 private String descripcionErrorRegistro;
	 private String descripcionErrorRegistroEU;	 
   
     /**
	 * @return el id
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * @param id el id to set
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * @return el modelo
	 */
	public String getModelo() {
		return modelo;
	}

	/**
	 * @param modelo el modelo to set
	 */
	public void setModelo(String modelo) {
		this.modelo = modelo;
	}

	/**
	 * @return el capitulo
	 */
	public String getCapitulo() {
		return capitulo;
	}

	/**
	 * @param capitulo el capitulo to set
	 */
	public void setCapitulo(String capitulo) {
		this.capitulo = capitulo;
	}

	/**
	 * @return el subcapitulo
	 */
	public String getSubcapitulo() {
		return subcapitulo;
	}

	/**
	 * @param subcapitulo el subcapitulo to set
	 */
	public void setSubcapitulo(String subcapitulo) {
		this.subcapitulo = subcapitulo;
	}

	/**
	 * @return el operacion
	 */
	public String getOperacion() {
		return operacion;
	}

	/**
	 * @param operacion el operacion to set
	 */
	public void setOperacion(String operacion) {
		this.operacion = operacion;
	}

	/**
	 * @return el version
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * @param version el version to set
	 */
	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * @return el ejercicio
	 */
	public String getEjercicio() {
		return ejercicio;
	}

	/**
	 * @param ejercicio el ejercicio to set
	 */
	public void setEjercicio(String ejercicio) {
		this.ejercicio = ejercicio;
	}

	/**
	 * @return el nif
	 */
	public String getNif() {
		return nif;
	}

	/**
	 * @param nif el nif to set
	 */
	public void setNif(String nif) {
		this.nif = nif;
	}

	/**
	 * @return el apellidosNombreRazonSocial
	 */
	public String getApellidosNombreRazonSocial() {
		return apellidosNombreRazonSocial;
	}

	/**
	 * @param apellidosNombreRazonSocial el apellidosNombreRazonSocial to set
	 */
	public void setApellidosNombreRazonSocial(String apellidosNombreRazonSocial) {
		this.apellidosNombreRazonSocial = apellidosNombreRazonSocial;
	}

	/**
	 * @return el fechaPresentacion
	 */
	public String getFechaPresentacion() {
		return fechaPresentacion;
	}

	/**
	 * @param fechaPresentacion el fechaPresentacion to set
	 */
	public void setFechaPresentacion(String fechaPresentacion) {
		this.fechaPresentacion = fechaPresentacion;
	}

	/**
	 * @return el nifPresentador
	 */
	public String getNifPresentador() {
		return nifPresentador;
	}

	/**
	 * @param nifPresentador el nifPresentador to set
	 */
	public void setNifPresentador(String nifPresentador) {
		this.nifPresentador = nifPresentador;
	}

	/**
	 * @return el serieFactura
	 */
	public String getSerieFactura() {
		return serieFactura;
	}

	/**
	 * @param serieFactura el serieFactura to set
	 */
	public void setSerieFactura(String serieFactura) {
		this.serieFactura = serieFactura;
	}

	/**
	 * @return el numeroFactura
	 */
	public String getNumeroFactura() {
		return numeroFactura;
	}

	/**
	 * @param numeroFactura el numeroFactura to set
	 */
	public void setNumeroFactura(String numeroFactura) {
		this.numeroFactura = numeroFactura;
	}

	/**
	 * @return el fechaExpedicionFactura
	 */
	public String getFechaExpedicionFactura() {
		return fechaExpedicionFactura;
	}

	/**
	 * @param fechaExpedicionFactura el fechaExpedicionFactura to set
	 */
	public void setFechaExpedicionFactura(String fechaExpedicionFactura) {
		this.fechaExpedicionFactura = fechaExpedicionFactura;
	}

	/**
	 * @return el estadoRegistro
	 */
	public String getEstadoRegistro() {
		return estadoRegistro;
	}

	/**
	 * @param estadoRegistro el estadoRegistro to set
	 */
	public void setEstadoRegistro(String estadoRegistro) {
		this.estadoRegistro = estadoRegistro;
	}

	/**
	 * @return el codigoErrorRegistro
	 */
	public String getCodigoErrorRegistro() {
		return codigoErrorRegistro;
	}

	/**
	 * @param codigoErrorRegistro el codigoErrorRegistro to set
	 */
	public void setCodigoErrorRegistro(String codigoErrorRegistro) {
		this.codigoErrorRegistro = codigoErrorRegistro;
	}

	/**
	 * @return el descripcionErrorRegistro
	 */
	public String getDescripcionErrorRegistro() {
		return descripcionErrorRegistro;
	}

	/**
	 * @param descripcionErrorRegistro el descripcionErrorRegistro to set
	 */
	public void setDescripcionErrorRegistro(String descripcionErrorRegistro) {
		this.descripcionErrorRegistro = descripcionErrorRegistro;
	}

	/**
	 * @return el descripcionErrorRegistroEU
	 */
	public String getDescripcionErrorRegistroEU() {
		return descripcionErrorRegistroEU;
	}

	/**
	 * @param descripcionErrorRegistroEU el descripcionErrorRegistroEU to set
	 */
	public void setDescripcionErrorRegistroEU(String descripcionErrorRegistroEU) {
		this.descripcionErrorRegistroEU = descripcionErrorRegistroEU;
	}

	

	/**
	 * Copies every field except id from the argument onto this object. Null values are copied too,
	 * so they clear fields here. The home's attach relies on this to update a loaded row, so a
	 * field added to the class but not here is lost on update.
	 */
	public RespuestaDFBTicketBai merge(RespuestaDFBTicketBai merge) 
    {
    	 // id is left out so this object keeps the key it was loaded with.
    	 this.setModelo( merge.getModelo() );
    	 this.setCapitulo(merge.getCapitulo());
    	 this.setSubcapitulo(merge.getSubcapitulo());
    	 this.setOperacion(merge.getOperacion());
    	 this.setVersion(merge.getVersion());
    	 this.setEjercicio(merge.getEjercicio());
    	 this.setNif(merge.getNif());
    	 this.setApellidosNombreRazonSocial(merge.getApellidosNombreRazonSocial());
    	 this.setFechaPresentacion(merge.getFechaPresentacion());
    	 this.setNifPresentador(merge.getNifPresentador());
    	 this.setSerieFactura(merge.getSerieFactura());
    	 this.setNumeroFactura(merge.getNumeroFactura());
    	 this.setFechaExpedicionFactura(merge.getFechaExpedicionFactura());
    	 this.setEstadoRegistro(merge.getEstadoRegistro());
    	 this.setCodigoErrorRegistro(merge.getCodigoErrorRegistro());
    	 this.setDescripcionErrorRegistro(merge.getDescripcionErrorRegistro());
    	 this.setDescripcionErrorRegistroEU(merge.getDescripcionErrorRegistroEU());
    	 
    	 
         
         // Returning this lets the caller keep working with the same, now updated, instance.
         return this;
    }    
}
