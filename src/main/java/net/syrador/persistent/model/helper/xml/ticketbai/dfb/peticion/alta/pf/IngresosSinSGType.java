package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Ingresos sin SG	Lista de ingresos sin SG..
 * 		
 * 
 * <p>Clase Java para IngresosSinSGType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IngresosSinSGType", propOrder = { "ingreso" })
public class IngresosSinSGType {

	// Maps to a sequence of Ingreso elements; same element name as the other ingresos wrappers,
	// with a different entry type.
	@XmlElement(name = "Ingreso", required = true)
	protected List<IngresoSinSGType> ingreso;

	/**
	 * Gets the value of the ingreso property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
	 * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
	 * the ingreso property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getIngreso().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link IngresoSinSGType }
	 * 
	 * 
	 */
	public List<IngresoSinSGType> getIngreso() {
		// Lazy creation leaves unused instances without a list; the getter still never returns
		// null.
		if (ingreso == null) {
			ingreso = new ArrayList<>();
		}
		return this.ingreso;
	}

}
