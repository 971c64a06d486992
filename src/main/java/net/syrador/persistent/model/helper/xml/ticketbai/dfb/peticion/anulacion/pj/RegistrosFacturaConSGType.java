package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosFacturaConSGType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosFacturaConSGType", propOrder = { "registro" })
public class RegistrosFacturaConSGType {

	// JAXB reads and writes this list directly because access is by field. Each item becomes one
	// Registro element, in list order. The field stays null until the getter first runs.
	@XmlElement(name = "Registro", required = true)
	protected List<RegistroFacturaConSGType> registro;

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
	 * {@link RegistroFacturaConSGType }
	 * 
	 * 
	 */
	public List<RegistroFacturaConSGType> getRegistro() {
		// The list is created on first call, so callers never get null. Items added to the
		// returned list are the ones marshalled.
		if (registro == null) {
			registro = new ArrayList<RegistroFacturaConSGType>();
		}
		return this.registro;
	}

}
