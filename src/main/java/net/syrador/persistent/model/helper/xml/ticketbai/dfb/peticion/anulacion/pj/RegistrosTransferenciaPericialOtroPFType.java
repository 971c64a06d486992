package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosTransferenciaPericialOtroPFType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosTransferenciaPericialOtroPFType", propOrder = { "registro" })
public class RegistrosTransferenciaPericialOtroPFType {

	// Access is by field, so JAXB sets this list directly when unmarshalling. Each entry is
	// written as a Registro element, keeping list order. The field remains null until the getter
	// first runs.
	@XmlElement(name = "Registro", required = true)
	protected List<RegistroTransferenciaPericialOtroPFType> registro;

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
	 * {@link RegistroTransferenciaPericialOtroPFType }
	 * 
	 * 
	 */
	public List<RegistroTransferenciaPericialOtroPFType> getRegistro() {
		// The list is created on first call so callers can add to it. If nothing is added, no
		// Registro element is written, despite the required flag.
		if (registro == null) {
			registro = new ArrayList<RegistroTransferenciaPericialOtroPFType>();
		}
		return this.registro;
	}

}
