package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesIngresosSinFacturaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"ingreso"
})
public class AnulacionesIngresosSinFacturaType {

	// This shares the element name Ingreso with the ConSG and SinSG wrappers. The wrapper type
	// alone decides that entries are read as AnulacionIngresoSinFacturaType.
	@XmlElement(name = "Ingreso", required = true)
	protected List<AnulacionIngresoSinFacturaType> ingreso;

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
	 * Objects of the following type(s) are allowed in the list {@link AnulacionIngresoSinFacturaType }
	 */
	
	public List<AnulacionIngresoSinFacturaType> getIngreso() {
		// This always returns the stored list and creates it once if it is absent. The list cannot
		// be replaced, only cleared or modified.
		if (ingreso == null) {
			ingreso = new ArrayList<AnulacionIngresoSinFacturaType>();
		}
		return this.ingreso;
	}

}
