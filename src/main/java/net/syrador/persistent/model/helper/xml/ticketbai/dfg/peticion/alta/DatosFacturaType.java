/*
 * JAXB-bound invoice data block: four strings, a nested DetallesFacturaType and a required
 * ClavesType, written in the propOrder sequence. Amount fields are strings, so decimal formatting
 * is the caller's job. Nothing here parses or checks them.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatosFacturaType", propOrder = { "fechaOperacion", "descripcionFactura", "detallesFactura", "importeTotalFactura",
		"retencionSoportada", "baseImponibleACoste", "claves" })
public class DatosFacturaType {

	// Optional fields such as this one are left out of the XML when null.
	@XmlElement(name = "FechaOperacion")
	protected String fechaOperacion;
	@XmlElement(name = "DescripcionFactura", required = true)
	protected String descripcionFactura;
	@XmlElement(name = "DetallesFactura")
	protected DetallesFacturaType detallesFactura;
	// Held as text, so a value like 121.00 is written exactly as set, with no rounding or scale
	// applied.
	@XmlElement(name = "ImporteTotalFactura", required = true)
	protected String importeTotalFactura;
	@XmlElement(name = "RetencionSoportada")
	protected String retencionSoportada;
	@XmlElement(name = "BaseImponibleACoste")
	protected String baseImponibleACoste;
	// Required in the schema, but the field starts null and no default is created. The caller must
	// set it via setClaves, since unlike the list wrappers there is no lazy creation.
	@XmlElement(name = "Claves", required = true)
	protected ClavesType claves;

	public String getFechaOperacion() {
		return fechaOperacion;
	}

	public void setFechaOperacion( String value ) {
		this.fechaOperacion = value;
	}

	public String getDescripcionFactura() {
		return descripcionFactura;
	}

	public void setDescripcionFactura( String value ) {
		this.descripcionFactura = value;
	}

	public DetallesFacturaType getDetallesFactura() {
		return detallesFactura;
	}

	public void setDetallesFactura( DetallesFacturaType value ) {
		this.detallesFactura = value;
	}

	public String getImporteTotalFactura() {
		return importeTotalFactura;
	}

	public void setImporteTotalFactura( String value ) {
		this.importeTotalFactura = value;
	}

	public String getRetencionSoportada() {
		return retencionSoportada;
	}

	public void setRetencionSoportada( String value ) {
		this.retencionSoportada = value;
	}

	public String getBaseImponibleACoste() {
		return baseImponibleACoste;
	}

	public void setBaseImponibleACoste( String value ) {
		this.baseImponibleACoste = value;
	}

	public ClavesType getClaves() {
		return claves;
	}

	public void setClaves( ClavesType value ) {
		this.claves = value;
	}

}
