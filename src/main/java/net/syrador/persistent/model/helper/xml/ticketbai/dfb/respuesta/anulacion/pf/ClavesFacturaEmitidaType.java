package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para ClavesFacturaEmitidaType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="ClavesFacturaEmitidaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDClave" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}IDClaveFacturaEmitidaType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesFacturaEmitidaType", propOrder = { "idClave" })
public class ClavesFacturaEmitidaType {

	// Each IDClave element maps to one entry, in order. The getter is named getIDClave, but with
	// field access JAXB maps this field, not the getter. The schema needs at least one entry.
	@XmlElement(name = "IDClave", required = true)
	protected List<IDClaveFacturaEmitidaType> idClave;

	/**
	 * Gets the value of the idClave property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the idClave property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getIDClave().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link IDClaveFacturaEmitidaType }
	 * 
	 * 
	 */
	public List<IDClaveFacturaEmitidaType> getIDClave() {
		// Null after unmarshalling when no IDClave was present. The list is created here so
		// callers never get null.
		if (idClave == null) {
			idClave = new ArrayList<IDClaveFacturaEmitidaType>();
		}
		// The live list is returned, so edits are part of this object.
		return this.idClave;
	}

}
