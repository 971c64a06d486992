/*
 * Describes an expense without an invoice by operation date, Epigrafe, Concepto and a numeric
 * Linea, in that element order, with every field bound directly by JAXB.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDGastoSinFacturaType", propOrder = {"fechaOperacion","epigrafe","concepto","linea"})
public class IDGastoSinFacturaType {

	@XmlElement(name = "FechaOperacion", required = true)
    protected String fechaOperacion;
    
	@XmlElement(name = "Epigrafe", required = true)
    protected String epigrafe;
    
	@XmlElement(name = "Concepto", required = true)
    protected String concepto;
    
	// As a primitive int, linea can never be null. A missing Linea element unmarshals to 0, and
	// marshalling always writes the element, so a value of 0 produces a Linea element holding 0.
	@XmlElement(name = "Linea")
    protected int linea;
    
	public String getFechaOperacion() {
		return fechaOperacion;
	}
	public void setFechaOperacion(String fechaOperacion) {
		this.fechaOperacion = fechaOperacion;
	}
	public String getEpigrafe() {
		return epigrafe;
	}
	public void setEpigrafe(String epigrafe) {
		this.epigrafe = epigrafe;
	}
	public String getConcepto() {
		return concepto;
	}
	public void setConcepto(String concepto) {
		this.concepto = concepto;
	}
	public int getLinea() {
		return linea;
	}
	public void setLinea(int linea) {
		this.linea = linea;
	}
    
}
