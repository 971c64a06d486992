package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosVentaBienEnConsignaPFType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosVentaBienEnConsignaPFType", propOrder = { "registro" })
public class RegistrosVentaBienEnConsignaPFType {

	// The element type is RegistroVentaBienEnConsignaType, not a PF-specific type. Each entry
	// becomes one Registro element in list order. JAXB sets the field directly, and it stays null
	// until first read.
	@XmlElement(name = "Registro", required = true)
	protected List<RegistroVentaBienEnConsignaType> registro;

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
	 * {@link RegistroVentaBienEnConsignaType }
	 * 
	 * 
	 */
	public List<RegistroVentaBienEnConsignaType> getRegistro() {
		// The list is created on first use, so the getter never returns null. An empty list writes
		// no Registro element.
		if (registro == null) {
			registro = new ArrayList<RegistroVentaBienEnConsignaType>();
		}
		return this.registro;
	}

}
