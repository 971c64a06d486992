package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosIngresoSinFacturaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosIngresoSinFacturaType", propOrder = { "registro" })
public class RegistrosIngresoSinFacturaType {

	// JAXB reads and writes this list directly because access is by field. Each item maps to one
	// Registro element, in list order. The field stays null until the getter first runs.
	@XmlElement(name = "Registro", required = true)
	protected List<RegistroIngresoSinFacturaType> registro;

	/**
	 * Gets the value of the registro property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the registro property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getRegistro().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link RegistroIngresoSinFacturaType }
	 * 
	 * 
	 */
	public List<RegistroIngresoSinFacturaType> getRegistro() {
		// The list is created lazily so callers never see null. An empty list marshals with no
		// Registro element at all.
		if (registro == null) {
			registro = new ArrayList<RegistroIngresoSinFacturaType>();
		}
		return this.registro;
	}

}
