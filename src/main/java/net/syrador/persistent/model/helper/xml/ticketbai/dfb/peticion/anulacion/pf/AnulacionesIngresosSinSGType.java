package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder entries must match field names exactly, or creating the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesIngresosSinSGType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"ingreso"
})
public class AnulacionesIngresosSinSGType {

	@XmlElement(name = "Ingreso", required = true)
	protected List<AnulacionIngresoSinSGType> ingreso;

	/**
	 * Gets the value of the ingreso property.
	 *
	 * <p> This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present inside
	 * the JAXB object.  This is why there is not a <CODE>set</CODE> method for the ingreso property.
	 *
	 * <p> For example, to add a new item, do as follows:
	 * <pre>   getIngreso().add(newItem); </pre>
	 *
	 * <p> Objects of the following type(s) are allowed in the list
	 * {@link AnulacionIngresoSinSGType }
	 */
	
	public List<AnulacionIngresoSinSGType> getIngreso() {
		// A null field, as left by unmarshalling input with no Ingreso elements, is replaced by an
		// empty list so callers can add to it without a null check.
		if (ingreso == null) {
			ingreso = new ArrayList<AnulacionIngresoSinSGType>();
		}
		return this.ingreso;
	}

}
