/*
 * Holds one suplido record tied to a Factura: an issuer and a receiver, each given by a type code,
 * a residence type code and a CIF string, plus an amount and a timestamp. Instances are filled
 * either through the empty constructor and setters or through the all-field constructor. merge
 * copies every field except the id from another instance onto this one, so a persistent copy can
 * take new values and keep its identity.
 */
package net.syrador.persistent.model.hbm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Suplido que ha adelantado un tercero con ocasion de los servicios prestados a
 * un cliente
 * 
 */
public class Suplido implements Serializable {

// Fields
    
     private static final long serialVersionUID = 1L;
     /**
      * Identifier; merge never copies it, so it stays that of the instance merge is called on.
      */
     private Integer id;
     private Date timestamp;
     /**
      * Reference to the related invoice; merge replaces it with the other instance's reference,
      * even when that reference is null.
      */
     private Factura factura;
     
     private Integer tipoEmisor;
     private Integer tipoResidenciaEmisor;
     private String cifEmisor;     
     private Integer tipoReceptor;
     private Integer tipoResidenciaReceptor;
     private String cifReceptor;     
     
     /**
      * The amount is a BigDecimal, so decimal values are held exactly rather than as binary
      * fractions.
      */
     private BigDecimal importe;
// Constructors

    /** default constructor */
    public Suplido() {
    }

    /** full constructor */
    public Suplido(Integer id,Date timestamp,
                   Factura factura,
                   Integer tipoEmisor,Integer tipoResidenciaEmisor,String cifEmisor,
                   Integer tipoReceptor,Integer tipoResidenciaReceptor,String cifReceptor,
                   BigDecimal importe ) 
    {
    	// Every argument is assigned straight to its field with no checks, so nulls are kept as
    	// given.
    	this.id = id;
        this.timestamp = timestamp;
        this.factura = factura;
        
        this.tipoEmisor = tipoEmisor;
        this.tipoResidenciaEmisor = tipoResidenciaEmisor;
        this.cifEmisor = cifEmisor;
        
        this.tipoReceptor = tipoReceptor;
        this.tipoResidenciaReceptor = tipoResidenciaReceptor;
        this.cifReceptor = cifReceptor;

        this.importe = importe;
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

	public Factura getFactura() {
		return factura;
	}

	public void setFactura(Factura factura) {
		this.factura = factura;
	}

	public Integer getTipoEmisor() {
		return tipoEmisor;
	}

	public void setTipoEmisor(Integer tipoEmisor) {
		this.tipoEmisor = tipoEmisor;
	}

	public Integer getTipoResidenciaEmisor() {
		return tipoResidenciaEmisor;
	}

	public void setTipoResidenciaEmisor(Integer tipoResidenciaEmisor) {
		this.tipoResidenciaEmisor = tipoResidenciaEmisor;
	}

	public String getCifEmisor() {
		return cifEmisor;
	}

	public void setCifEmisor(String cifEmisor) {
		this.cifEmisor = cifEmisor;
	}

	public Integer getTipoReceptor() {
		return tipoReceptor;
	}

	public void setTipoReceptor(Integer tipoReceptor) {
		this.tipoReceptor = tipoReceptor;
	}

	public Integer getTipoResidenciaReceptor() {
		return tipoResidenciaReceptor;
	}

	public void setTipoResidenciaReceptor(Integer tipoResidenciaReceptor) {
		this.tipoResidenciaReceptor = tipoResidenciaReceptor;
	}

	public String getCifReceptor() {
		return cifReceptor;
	}

	public void setCifReceptor(String cifReceptor) {
		this.cifReceptor = cifReceptor;
	}

	public BigDecimal getImporte() {
		return importe;
	}

	public void setImporte(BigDecimal importe) {
		this.importe = importe;
	}

    
    /**
     * Copies the other instance's values onto this one and returns this. A null field in the
     * argument overwrites a value set here, and a null argument throws NullPointerException at the
     * first getter.
     */
    public Suplido merge(Suplido merge) 
    {
    	this.setTimestamp(merge.getTimestamp());
    	this.setFactura(merge.getFactura());
    	this.setTipoEmisor(merge.getTipoEmisor());
    	this.setTipoResidenciaEmisor(merge.getTipoResidenciaEmisor());
    	this.setCifEmisor(merge.getCifEmisor());
    	this.setTipoReceptor(merge.getTipoReceptor());
    	this.setTipoResidenciaReceptor(merge.getTipoResidenciaReceptor());
    	this.setCifReceptor(merge.getCifReceptor());
    	this.setImporte(merge.getImporte());
        
        return this;
    }
}
