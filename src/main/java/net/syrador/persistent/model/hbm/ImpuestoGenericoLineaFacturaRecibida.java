/*
 * Entity that links one ImpuestoGenerico to one LineaFacturaRecibida and carries an Integer id and
 * a timestamp, each exposed through a getter and setter. merge copies every field except id from
 * another instance onto this one, so an instance keeps its identity while taking the other's
 * values.
 */
package net.syrador.persistent.model.hbm;

import java.io.Serializable;
import java.util.Date;

public class ImpuestoGenericoLineaFacturaRecibida implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;
    private Date timestamp;
    private ImpuestoGenerico ImpuestoGenerico;
    private LineaFacturaRecibida lineaFacturaRecibida;

    public ImpuestoGenericoLineaFacturaRecibida() {
    }

    /**
     * Sets only the two references; id and timestamp stay null until set.
     */
    public ImpuestoGenericoLineaFacturaRecibida(ImpuestoGenerico impuestoGenerico, LineaFacturaRecibida lineaFacturaRecibida) {
        this.ImpuestoGenerico = impuestoGenerico;
        this.lineaFacturaRecibida = lineaFacturaRecibida;
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Date getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public ImpuestoGenerico getImpuestoGenerico() {
        return this.ImpuestoGenerico;
    }

    public void setImpuestoGenerico(ImpuestoGenerico ImpuestoGenerico) {
        this.ImpuestoGenerico = ImpuestoGenerico;
    }

    public LineaFacturaRecibida getLineaFacturaRecibida() {
        return this.lineaFacturaRecibida;
    }

    public void setLineaFacturaRecibida(LineaFacturaRecibida lineaFacturaRecibida) {
        this.lineaFacturaRecibida = lineaFacturaRecibida;
    }

	/**
	 * Null fields in the argument are copied as null too, and a null argument throws
	 * NullPointerException; returns this.
	 */
	public ImpuestoGenericoLineaFacturaRecibida merge(ImpuestoGenericoLineaFacturaRecibida merge) {
    	this.setTimestamp(merge.getTimestamp());
    	this.setImpuestoGenerico(merge.getImpuestoGenerico());
    	this.setLineaFacturaRecibida(merge.getLineaFacturaRecibida());
		return this;
	}

}
