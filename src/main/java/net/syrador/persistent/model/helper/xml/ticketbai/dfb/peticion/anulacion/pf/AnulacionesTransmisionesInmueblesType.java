package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesTransmisionesInmueblesType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"transmisionInmueble"
})
public class AnulacionesTransmisionesInmueblesType {

	// Entries are written in list order, one TransmisionInmueble element each, with duplicates
	// included.
	@XmlElement(name = "TransmisionInmueble", required = true)
	protected List<AnulacionTransmisionInmuebleType> transmisionInmueble;

	/**
	 * Gets the value of the transmisionInmueble property.
	 *
	 * <p> This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the transmisionInmueble property.
	 *
	 * <p> For example, to add a new item, do as follows:
	 * <pre>   getTransmisionInmueble().add(newItem); </pre>
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link AnulacionTransmisionInmuebleType }
	 */
	
	public List<AnulacionTransmisionInmuebleType> getTransmisionInmueble() {
		// Creating the list on first access keeps the returned reference from being null. Objects
		// unmarshalled from input without TransmisionInmueble elements still start with a null
		// field.
		if (transmisionInmueble == null) {
			transmisionInmueble = new ArrayList<AnulacionTransmisionInmuebleType>();
		}
		return this.transmisionInmueble;
	}

}
