/*
 * Holds one DetalleIVA line for JAXB field binding: a required BaseImponible, optional rate, quota
 * and recargo values, and an S/N flag. Every amount is a String, so the class never parses or
 * rounds numbers, and an unset optional field is simply left out of the output.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element sequence in the XML; it names Java fields, so reordering or renaming
 * entries here changes or breaks the output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetalleIVAType", propOrder = { "baseImponible", "tipoImpositivo", "cuotaImpuesto", "tipoRecargoEquivalencia",
		"cuotaRecargoEquivalencia", "operacionEnRecargoDeEquivalenciaORegimenSimplificado" })
public class DetalleIVAType {

	// The only element marked required, but JAXB does not enforce this when marshalling without a
	// schema, so a null base is silently omitted rather than rejected.
	@XmlElement(name = "BaseImponible", required = true)
	protected String baseImponible;
	// This and the next three elements are optional: a null leaves the element out, and any text
	// set is copied verbatim, so callers supply the final decimal form.
	@XmlElement(name = "TipoImpositivo")
	protected String tipoImpositivo;
	@XmlElement(name = "CuotaImpuesto")
	protected String cuotaImpuesto;
	@XmlElement(name = "TipoRecargoEquivalencia")
	protected String tipoRecargoEquivalencia;
	@XmlElement(name = "CuotaRecargoEquivalencia")
	protected String cuotaRecargoEquivalencia;
	// Written as the SiNoType constant name, S or N; leaving it null omits the element.
	@XmlElement(name = "OperacionEnRecargoDeEquivalenciaORegimenSimplificado")
	@XmlSchemaType(name = "string")
	protected SiNoType operacionEnRecargoDeEquivalenciaORegimenSimplificado;

	public String getBaseImponible() {
		return baseImponible;
	}

	public void setBaseImponible( String value ) {
		this.baseImponible = value;
	}

	public String getTipoImpositivo() {
		return tipoImpositivo;
	}

	public void setTipoImpositivo( String value ) {
		this.tipoImpositivo = value;
	}

	public String getCuotaImpuesto() {
		return cuotaImpuesto;
	}

	public void setCuotaImpuesto( String value ) {
		this.cuotaImpuesto = value;
	}

	public String getTipoRecargoEquivalencia() {
		return tipoRecargoEquivalencia;
	}

	public void setTipoRecargoEquivalencia( String value ) {
		this.tipoRecargoEquivalencia = value;
	}

	public String getCuotaRecargoEquivalencia() {
		return cuotaRecargoEquivalencia;
	}

	public void setCuotaRecargoEquivalencia( String value ) {
		this.cuotaRecargoEquivalencia = value;
	}

	public SiNoType getOperacionEnRecargoDeEquivalenciaORegimenSimplificado() {
		return operacionEnRecargoDeEquivalenciaORegimenSimplificado;
	}

	public void setOperacionEnRecargoDeEquivalenciaORegimenSimplificado( SiNoType value ) {
		this.operacionEnRecargoDeEquivalenciaORegimenSimplificado = value;
	}

}
