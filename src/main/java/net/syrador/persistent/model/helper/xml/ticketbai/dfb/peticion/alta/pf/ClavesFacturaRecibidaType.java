package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para ClavesFacturaRecibidaType de secuencia
 * </p>
 * 
 * <pre>
 *  Contiene las claves de la factura
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesFacturaRecibidaType", propOrder = { "idClave" })
public class ClavesFacturaRecibidaType {

	// JAXB fills this field directly rather than through the getter, so it may still be null after
	// unmarshalling. Although IDClave is marked required, nothing in this class checks it, and an
	// empty list produces no IDClave elements.
	@XmlElement(name = "IDClave", required = true)
	protected List<IDClaveFacturaRecibidaType> idClave;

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
	 * Objects of the following type(s) are allowed in the list
	 * {@link IDClaveFacturaRecibidaType }
	 * </p>
	 * 
	 * 
	 * @return a reference to the live list of identifiers.
	 */
	public List<IDClaveFacturaRecibidaType> getIDClave() {
		// Lazy creation keeps the getter from returning null; items added to the returned list are
		// the ones marshalled.
		if (idClave == null) {
			idClave = new ArrayList<IDClaveFacturaRecibidaType>();
		}
		return this.idClave;
	}

}
