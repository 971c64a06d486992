package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosProvisionFondoSuplidoType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosProvisionFondoSuplidoType", propOrder = { "registro" })
public class RegistrosProvisionFondoSuplidoType {

	// JAXB binds this field directly, and each entry becomes one Registro element in list order.
	// There is no setter, so callers fill the list through the getter. The field is null until
	// then.
	@XmlElement(name = "Registro", required = true)
	protected List<RegistroProvisionFondoSuplidoType> registro;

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
	 * {@link RegistroProvisionFondoSuplidoType }
	 * 
	 * 
	 */
	public List<RegistroProvisionFondoSuplidoType> getRegistro() {
		// Creating the list here means callers never need a null check. Changes made to the
		// returned list are marshalled exactly as they stand.
		if (registro == null) {
			registro = new ArrayList<RegistroProvisionFondoSuplidoType>();
		}
		return this.registro;
	}

}
