package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesFacturasRecibidasType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"facturaRecibida"
})
public class AnulacionesFacturasRecibidasType {

	// Marshalling does not enforce required=true unless a schema is set on the marshaller. A null
	// or empty list produces no FacturaRecibida elements.
	@XmlElement(name = "FacturaRecibida", required = true)
	protected List<AnulacionFacturaRecibidaType> facturaRecibida;

	/**
	 * Gets the value of the facturaRecibida property.
	 *
	 * <p> This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the facturaRecibida property.
	 *
	 * <p> For example, to add a new item, do as follows:
	 * <pre>   getFacturaRecibida().add(newItem); </pre>
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link AnulacionFacturaRecibidaType }
	 */
	
	public List<AnulacionFacturaRecibidaType> getFacturaRecibida() {
		// Creating the list here means this getter never returns null. An object whose getter was
		// never called still holds a null field.
		if (facturaRecibida == null) {
			facturaRecibida = new ArrayList<AnulacionFacturaRecibidaType>();
		}
		return this.facturaRecibida;
	}

}
