package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para ProvisionesFondosSuplidosType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProvisionesFondosSuplidosType", propOrder = {"fondoSuplido"})
public class ProvisionesFondosSuplidosType {

	// Each list item becomes one FondoSuplido element, in list order. An empty list writes none of
	// them, even though the element is marked required.
	@XmlElement(name = "FondoSuplido", required = true)
	protected List<ProvisionFondoSuplidoType> fondoSuplido;

	/**
	 * Gets the value of the fondoSuplido property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
	 * fondoSuplido property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getFondoSuplido().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ProvisionFondoSuplidoType }
	 *
	 *
	 */
	public List<ProvisionFondoSuplidoType> getFondoSuplido() {
		// The list is created on first access, so this getter never returns null. There is no
		// setter, so callers fill the returned live list.
		if (fondoSuplido == null) {
			fondoSuplido = new ArrayList<ProvisionFondoSuplidoType>();
		}
		return this.fondoSuplido;
	}

}
