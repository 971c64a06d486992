package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesGastosSinFacturaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"gasto"
})
public class AnulacionesGastosSinFacturaType {

	// Each Gasto here binds to AnulacionGastoSinFacturaType. The element name alone does not tell
	// it apart from the entries of AnulacionesGastosConFacturaType.
	@XmlElement(name = "Gasto", required = true)
	protected List<AnulacionGastoSinFacturaType> gasto;

	/**
	 * Gets the value of the gasto property.
	 *
	 * <p> This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the gasto property.
	 *
	 * <p> For example, to add a new item, do as follows:
	 * <pre>   getGasto().add(newItem); </pre>
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link AnulacionGastoSinFacturaType }
	 */
	
	public List<AnulacionGastoSinFacturaType> getGasto() {
		// Every later call returns the same list instance, so additions made through an earlier
		// reference stay visible and are marshalled.
		if (gasto == null) {
			gasto = new ArrayList<AnulacionGastoSinFacturaType>();
		}
		return this.gasto;
	}

}
