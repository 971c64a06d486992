/*
 * Header of one invoice record as JAXB maps it. It has four String fields, two SiNoType flags and
 * two nested types, written in the propOrder sequence. The accessors only get and set: no value is
 * checked, formatted or derived here. The caller therefore supplies dates, times and numbers
 * already in their final text form.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists Java field names, not XML names. Renaming a field without updating this list
 * makes JAXBContext creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CabeceraFacturaType", propOrder = { "serieFactura", "numFactura", "fechaExpedicionFactura", "horaExpedicionFactura", "facturaSimplificada",
		"facturaEmitidaSustitucionSimplificada", "facturaRectificativa", "facturasRectificadasSustituidas" })
public class CabeceraFacturaType {

	// Optional, with no required flag, so a null value simply leaves SerieFactura out of the
	// output.
	@XmlElement(name = "SerieFactura")
	protected String serieFactura;
	// required = true is only a schema hint. A null here is still marshalled by omitting the
	// element, unless the marshaller validates against a schema.
	@XmlElement(name = "NumFactura", required = true)
	protected String numFactura;
	@XmlElement(name = "FechaExpedicionFactura", required = true)
	protected String fechaExpedicionFactura;
	@XmlElement(name = "HoraExpedicionFactura", required = true)
	protected String horaExpedicionFactura;
	// @XmlSchemaType maps the enum to xs:string in the schema. The XML text is the constant name.
	@XmlElement(name = "FacturaSimplificada")
	@XmlSchemaType(name = "string")
	protected SiNoType facturaSimplificada;
	@XmlElement(name = "FacturaEmitidaSustitucionSimplificada")
	@XmlSchemaType(name = "string")
	protected SiNoType facturaEmitidaSustitucionSimplificada;
	// Both nested structures are optional and independent. Nothing here ties them to each other or
	// to the flags.
	@XmlElement(name = "FacturaRectificativa")
	protected FacturaRectificativaType facturaRectificativa;
	@XmlElement(name = "FacturasRectificadasSustituidas")
	protected FacturasRectificadasSustituidasType facturasRectificadasSustituidas;

	public String getSerieFactura() {
		return serieFactura;
	}

	public void setSerieFactura( String value ) {
		this.serieFactura = value;
	}

	public String getNumFactura() {
		return numFactura;
	}

	public void setNumFactura( String value ) {
		this.numFactura = value;
	}

	public String getFechaExpedicionFactura() {
		return fechaExpedicionFactura;
	}

	public void setFechaExpedicionFactura( String value ) {
		this.fechaExpedicionFactura = value;
	}

	public String getHoraExpedicionFactura() {
		return horaExpedicionFactura;
	}

	public void setHoraExpedicionFactura( String value ) {
		this.horaExpedicionFactura = value;
	}

	public SiNoType getFacturaSimplificada() {
		return facturaSimplificada;
	}

	public void setFacturaSimplificada( SiNoType value ) {
		this.facturaSimplificada = value;
	}

	public SiNoType getFacturaEmitidaSustitucionSimplificada() {
		return facturaEmitidaSustitucionSimplificada;
	}

	public void setFacturaEmitidaSustitucionSimplificada( SiNoType value ) {
		this.facturaEmitidaSustitucionSimplificada = value;
	}

	public FacturaRectificativaType getFacturaRectificativa() {
		return facturaRectificativa;
	}

	public void setFacturaRectificativa( FacturaRectificativaType value ) {
		this.facturaRectificativa = value;
	}

	public FacturasRectificadasSustituidasType getFacturasRectificadasSustituidas() {
		return facturasRectificadasSustituidas;
	}

	public void setFacturasRectificadasSustituidas( FacturasRectificadasSustituidasType value ) {
		this.facturasRectificadasSustituidas = value;
	}

}
