package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosFacturaRecibidaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosFacturaRecibidaType", propOrder = { "registro" })
public class RegistrosFacturaRecibidaType {

	// Access is by field, so JAXB fills this list without a setter. Each entry is written as its
	// own Registro element, keeping list order. The field stays null until the getter runs.
	@XmlElement(name = "Registro", required = true)
	protected List<RegistroFacturaRecibidaType> registro;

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
	 * {@link RegistroFacturaRecibidaType }
	 * 
	 * 
	 */
	public List<RegistroFacturaRecibidaType> getRegistro() {
		// Lazy creation means an empty list marshals with no Registro element at all, even though
		// the element is marked required.
		if (registro == null) {
			registro = new ArrayList<RegistroFacturaRecibidaType>();
		}
		return this.registro;
	}

}
