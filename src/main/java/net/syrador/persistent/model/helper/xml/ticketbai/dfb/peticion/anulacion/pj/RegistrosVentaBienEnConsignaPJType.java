package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosVentaBienEnConsignaPJType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosVentaBienEnConsignaPJType", propOrder = { "registro" })
public class RegistrosVentaBienEnConsignaPJType {

	// Each RegistroVentaBienEnConsignaPJType becomes one Registro element, in list order. Access
	// is by field, so JAXB never calls the getter. The field stays null until the getter runs.
	@XmlElement(name = "Registro", required = true)
	protected List<RegistroVentaBienEnConsignaPJType> registro;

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
	 * {@link RegistroVentaBienEnConsignaPJType }
	 * 
	 * 
	 */
	public List<RegistroVentaBienEnConsignaPJType> getRegistro() {
		// The list is created on first use, so the getter never returns null. An empty list
		// produces no Registro element in the output.
		if (registro == null) {
			registro = new ArrayList<RegistroVentaBienEnConsignaPJType>();
		}
		return this.registro;
	}

}
