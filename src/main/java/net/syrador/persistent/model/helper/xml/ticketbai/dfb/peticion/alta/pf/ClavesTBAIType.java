package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para ClavesTBAIType de secuencia
 * </p>
 * 
 * <pre>
 *  Contiene las claves TBAI
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesTBAIType", propOrder = { "idClave" })
public class ClavesTBAIType {

	// Field access lets JAXB skip the getter, so this can stay null after unmarshalling. The
	// required flag is not checked in this class; an empty list emits no IDClave elements.
	@XmlElement(name = "IDClave", required = true)
	protected List<IDClaveTBAIType> idClave;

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
	 * {@link IDClaveTBAIType }
	 * </p>
	 * 
	 * 
	 * @return a reference to the live list of identifiers.
	 */
	public List<IDClaveTBAIType> getIDClave() {
		// Lazy creation guarantees a non-null, live list for callers to add to.
		if (idClave == null) {
			idClave = new ArrayList<IDClaveTBAIType>();
		}
		return this.idClave;
	}

}
