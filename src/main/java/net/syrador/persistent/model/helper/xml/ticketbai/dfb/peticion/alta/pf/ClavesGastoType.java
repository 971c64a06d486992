package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para ClavesGastoType de secuencia
 * </p>
 * 
 * <pre>
 *  Contiene las claves de gasto
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesGastoType", propOrder = { "idClave" })
public class ClavesGastoType {

	// Bound by field, so JAXB never calls the getter and can leave this null when the input has no
	// IDClave. The required flag is not enforced here; an empty list writes nothing.
	@XmlElement(name = "IDClave", required = true)
	protected List<IDClaveGastoType> idClave;

	/**
	 * Gets the value of the idClave property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the idClave property.
	 * </p>
	 * <p>
	 * For example, to add a new item, do as follows:
	 * </p>
	 * 
	 * <pre>
	 * getIDClave().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link IDClaveGastoType }
	 * </p>
	 * 
	 * 
	 * @return a reference to the live list of identifiers.
	 */
	public List<IDClaveGastoType> getIDClave() {
		// The list is created on first use so callers can always add to the returned reference
		// without a null check.
		if (idClave == null) {
			idClave = new ArrayList<IDClaveGastoType>();
		}
		return this.idClave;
	}

}
