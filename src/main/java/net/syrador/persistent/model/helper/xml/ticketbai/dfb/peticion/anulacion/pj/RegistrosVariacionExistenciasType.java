package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosVariacionExistenciasType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosVariacionExistenciasType", propOrder = { "registro" })
public class RegistrosVariacionExistenciasType {

	// JAXB fills this field directly during unmarshalling. Each list item becomes one Registro
	// element, in list order. The field is null until first accessed.
	@XmlElement(name = "Registro", required = true)
	protected List<RegistroVariacionExistenciasType> registro;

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
	 * {@link RegistroVariacionExistenciasType }
	 * 
	 * 
	 */
	public List<RegistroVariacionExistenciasType> getRegistro() {
		// The list is created here on first access so callers can add to it straight away. The
		// returned list is the very one JAXB marshals.
		if (registro == null) {
			registro = new ArrayList<RegistroVariacionExistenciasType>();
		}
		return this.registro;
	}

}
