/*
 * Carries the four FacturaAnterior strings, one optional and three required, written in propOrder
 * order. Values are stored and returned unchanged; nothing here computes or verifies them.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EncadenamientoFacturaAnteriorType", propOrder = { "serieFacturaAnterior", "numFacturaAnterior",
		"fechaExpedicionFacturaAnterior", "signatureValueFirmaFacturaAnterior" })
public class EncadenamientoFacturaAnteriorType {

	// The only optional field; when it is null, the SerieFacturaAnterior element is left out.
	@XmlElement(name = "SerieFacturaAnterior")
	protected String serieFacturaAnterior;
	// Required in the schema only. JAXB marshals a null here by omitting the element.
	@XmlElement(name = "NumFacturaAnterior", required = true)
	protected String numFacturaAnterior;
	@XmlElement(name = "FechaExpedicionFacturaAnterior", required = true)
	protected String fechaExpedicionFacturaAnterior;
	// Stored as an opaque string, so the caller supplies it already encoded. No length or format
	// check is made.
	@XmlElement(name = "SignatureValueFirmaFacturaAnterior", required = true)
	protected String signatureValueFirmaFacturaAnterior;

	public String getSerieFacturaAnterior() {
		return serieFacturaAnterior;
	}

	public void setSerieFacturaAnterior( String value ) {
		this.serieFacturaAnterior = value;
	}

	public String getNumFacturaAnterior() {
		return numFacturaAnterior;
	}

	public void setNumFacturaAnterior( String value ) {
		this.numFacturaAnterior = value;
	}

	public String getFechaExpedicionFacturaAnterior() {
		return fechaExpedicionFacturaAnterior;
	}

	public void setFechaExpedicionFacturaAnterior( String value ) {
		this.fechaExpedicionFacturaAnterior = value;
	}

	public String getSignatureValueFirmaFacturaAnterior() {
		return signatureValueFirmaFacturaAnterior;

	}

	public void setSignatureValueFirmaFacturaAnterior( String value ) {
		this.signatureValueFirmaFacturaAnterior = value;
	}

}
