package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para CriterioCajaCobrosPJType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriterioCajaCobrosPJType", propOrder = { "cobro" })
public class CriterioCajaCobrosPJType {

	// Each entry marshals as one Cobro element, in list order. An empty or null list writes no
	// Cobro at all, because JAXB does not check required on its own.
	@XmlElement(name = "Cobro", required = true)
	protected List<CriterioCajaCobroPJType> cobro;

	/**
	 * Gets the value of the cobro property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the cobro property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getCobro().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CriterioCajaCobroPJType }
	 * 
	 * 
	 */
	public List<CriterioCajaCobroPJType> getCobro() {
		// With field access, unmarshalling fills the field directly and skips this getter. The
		// list is created here on first use, so callers never get null.
		if (cobro == null) {
			cobro = new ArrayList<>();
		}
		return this.cobro;
	}

}
