package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesIngresosConSGType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"ingreso"
})
public class AnulacionesIngresosConSGType {

	// The Ingreso elements bind to AnulacionFacturaConSGType. The other Ingreso wrappers in this
	// package bind to AnulacionIngresoSinFacturaType and AnulacionIngresoSinSGType.
	@XmlElement(name = "Ingreso", required = true)
	protected List<AnulacionFacturaConSGType> ingreso;

	/**
	 * Gets the value of the ingreso property.
	 *
	 * <p> This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the ingreso property.
	 *
	 * <p> For example, to add a new item, do as follows:
	 * <pre>   getIngreso().add(newItem); </pre>
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link AnulacionFacturaConSGType }
	 */
	
	public List<AnulacionFacturaConSGType> getIngreso() {
		// The first call installs an empty list. Entries are later written in insertion order, and
		// duplicates are kept.
		if (ingreso == null) {
			ingreso = new ArrayList<AnulacionFacturaConSGType>();
		}
		return this.ingreso;
	}

}
