package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesVentasBienesEnConsignaPFType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"ventaEnConsigna"
})
public class AnulacionesVentasBienesEnConsignaPFType {

	// This holds AnulacionVentaEnConsignaType, the same item class the PJ wrapper uses, so entries
	// can move between the two without conversion.
	@XmlElement(name = "VentaEnConsigna", required = true)
	protected List<AnulacionVentaEnConsignaType> ventaEnConsigna;

	/**
	 * Gets the value of the ventaEnConsigna property.
	 *
	 * <p> This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the ventaEnConsigna property.
	 *
	 * <p> For example, to add a new item, do as follows:
	 * <pre>   getVentaEnConsigna().add(newItem); </pre>
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link AnulacionVentaEnConsignaType }
	 */
	
	public List<AnulacionVentaEnConsignaType> getVentaEnConsigna() {
		// The first call stores a new empty list. Later calls return that same instance, and its
		// order is the output order.
		if (ventaEnConsigna == null) {
			ventaEnConsigna = new ArrayList<AnulacionVentaEnConsignaType>();
		}
		return this.ventaEnConsigna;
	}

}
