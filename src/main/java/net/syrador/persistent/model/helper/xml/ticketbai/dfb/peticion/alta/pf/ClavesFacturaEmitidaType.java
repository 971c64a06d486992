package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para ClavesFacturaEmitidaType de secuencia
 * </p>
 * 
 * <pre>
 *  Contiene las claves de la factura
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesFacturaEmitidaType", propOrder = { "idClave" })
public class ClavesFacturaEmitidaType {

	// With field access JAXB binds this field directly and bypasses the getter, so after
	// unmarshalling a document with no IDClave elements the field stays null. The required flag is
	// not checked here, and an empty list marshals no IDClave elements at all.
	@XmlElement(name = "IDClave", required = true)
	protected List<IDClaveFacturaEmitidaType> idClave;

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
	 * {@link IDClaveFacturaEmitidaType }
	 * </p>
	 * 
	 * 
	 * @return a reference to the live list of identifiers.
	 */
	public List<IDClaveFacturaEmitidaType> getIDClave() {
		// Creating the list on first access means callers never get null and can add entries
		// straight into the returned list.
		if (idClave == null) {
			idClave = new ArrayList<IDClaveFacturaEmitidaType>();
		}
		return this.idClave;
	}

}
