package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesGastosConFacturaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"gasto"
})
public class AnulacionesGastosConFacturaType {

	// This class and AnulacionesGastosSinFacturaType both use the element name Gasto. The
	// enclosing wrapper type alone decides which item class a Gasto is read into.
	@XmlElement(name = "Gasto", required = true)
	protected List<AnulacionGastoConFacturaType> gasto;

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
	 * Objects of the following type(s) are allowed in the list {@link AnulacionGastoConFacturaType }
	 */
	
	public List<AnulacionGastoConFacturaType> getGasto() {
		// Because of lazy creation, even a read-only call leaves an empty list in place. That
		// marshals the same as null, with no Gasto elements.
		if (gasto == null) {
			gasto = new ArrayList<AnulacionGastoConFacturaType>();
		}
		return this.gasto;
	}

}
