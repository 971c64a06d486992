package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para ClavesIngresoType de secuencia
 * </p>
 * 
 * <pre>
 *  Contiene las claves de ingreso
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesIngresoType", propOrder = { "idClave" })
public class ClavesIngresoType {

	// JAXB reads and writes this field directly, so it can remain null after unmarshalling.
	// Marking IDClave required does not stop an empty list, which simply marshals no elements.
	@XmlElement(name = "IDClave", required = true)
	protected List<IDClaveIngresoType> idClave;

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
	 * Objects of the following type(s) are allowed in the list {@link IDClaveIngresoType }
	 * </p>
	 * 
	 * 
	 * @return a reference to the live list of identifiers.
	 */
	public List<IDClaveIngresoType> getIDClave() {
		// Creating the list here means the getter never returns null and additions go straight
		// into the bound field.
		if (idClave == null) {
			idClave = new ArrayList<IDClaveIngresoType>();
		}
		return this.idClave;
	}

}
