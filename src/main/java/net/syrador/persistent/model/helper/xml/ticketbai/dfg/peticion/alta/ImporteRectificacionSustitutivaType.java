/*
 * Carries the rectified amounts of an invoice for JAXB field binding: BaseRectificada,
 * CuotaRectificada and an optional CuotaRecargoRectificada, in that element order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.alta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImporteRectificacionSustitutivaType", propOrder = { "baseRectificada", "cuotaRectificada", "cuotaRecargoRectificada" })
public class ImporteRectificacionSustitutivaType {

	// Both required amounts are plain text, so they are copied verbatim with no numeric check; a
	// null is still omitted because marshalling does not enforce required.
	@XmlElement(name = "BaseRectificada", required = true)
	protected String baseRectificada;
	@XmlElement(name = "CuotaRectificada", required = true)
	protected String cuotaRectificada;
	// Optional: set it only when there is a recargo amount to report, since a null drops the
	// element.
	@XmlElement(name = "CuotaRecargoRectificada")
	protected String cuotaRecargoRectificada;

	public String getBaseRectificada() {
		return baseRectificada;
	}

	public void setBaseRectificada( String value ) {
		this.baseRectificada = value;
	}

	public String getCuotaRectificada() {
		return cuotaRectificada;
	}

	public void setCuotaRectificada( String value ) {
		this.cuotaRectificada = value;
	}

	public String getCuotaRecargoRectificada() {
		return cuotaRecargoRectificada;
	}

	public void setCuotaRecargoRectificada( String value ) {
		this.cuotaRecargoRectificada = value;
	}

}
