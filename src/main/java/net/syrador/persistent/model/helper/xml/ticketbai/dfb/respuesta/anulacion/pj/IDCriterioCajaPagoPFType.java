/*
 * Groups three required elements in the order Epigrafe, OperacionOriginal, FechaPago, with the
 * middle one a nested IDOperacionOriginalPagoType that JAXB maps recursively. JAXB fills the
 * fields directly, and the accessors only pass values and references through.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDCriterioCajaPagoPFType", propOrder = {"epigrafe","operacionOriginal","fechaPago"})
public class IDCriterioCajaPagoPFType {

	@XmlElement(name = "Epigrafe", required = true)
	protected String epigrafe;
	
	 @XmlElement(name = "OperacionOriginal", required = true)
	protected IDOperacionOriginalPagoType operacionOriginal;
	
	 // FechaPago stays an unparsed string.
	 @XmlElement(name = "FechaPago", required = true)
	protected String fechaPago;

	public String getEpigrafe() {
		return epigrafe;
	}

	public void setEpigrafe(String epigrafe) {
		this.epigrafe = epigrafe;
	}

	public IDOperacionOriginalPagoType getOperacionOriginal() {
		return operacionOriginal;
	}

	// Stores the caller's reference, so later changes to that object show up here and in any
	// marshalled output.
	public void setOperacionOriginal(IDOperacionOriginalPagoType operacionOriginal) {
		this.operacionOriginal = operacionOriginal;
	}

	public String getFechaPago() {
		return fechaPago;
	}

	public void setFechaPago(String fechaPago) {
		this.fechaPago = fechaPago;
	}

}
