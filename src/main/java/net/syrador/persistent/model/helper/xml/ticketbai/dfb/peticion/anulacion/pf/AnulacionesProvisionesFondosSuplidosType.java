package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesProvisionesFondosSuplidosType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"fondoSuplido"
})
public class AnulacionesProvisionesFondosSuplidosType {

	// Each FondoSuplido element maps to one AnulacionProvisionFondoSuplidoType in document order.
	// Duplicate entries are not merged.
	@XmlElement(name = "FondoSuplido", required = true)
	protected List<AnulacionProvisionFondoSuplidoType> fondoSuplido;

	/**
	 * Gets the value of the fondoSuplido property.
	 *
	 * <p> This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the fondoSuplido property.
	 *
	 * <p> For example, to add a new item, do as follows:
	 * <pre>   getFondoSuplido().add(newItem); </pre>
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link AnulacionProvisionFondoSuplidoType }
	 */
	
	public List<AnulacionProvisionFondoSuplidoType> getFondoSuplido() {
		// The getter never returns null, but until it is first called the field itself may still
		// be null. A null field marshals the same as an empty list.
		if (fondoSuplido == null) {
			fondoSuplido = new ArrayList<AnulacionProvisionFondoSuplidoType>();
		}
		return this.fondoSuplido;
	}

}
