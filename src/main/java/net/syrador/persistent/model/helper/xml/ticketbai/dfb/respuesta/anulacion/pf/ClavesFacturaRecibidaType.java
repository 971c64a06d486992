package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para ClavesFacturaRecibidaType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="ClavesFacturaRecibidaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDClave" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}IDClaveFacturaRecibidaType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesFacturaRecibidaType", propOrder = { "idClave" })
public class ClavesFacturaRecibidaType {

	// Each IDClave element maps to one entry, in order. The field, not the getIDClave name, drives
	// the mapping because of field access. The schema needs at least one entry, but an empty list
	// is not rejected here.
	@XmlElement(name = "IDClave", required = true)
	protected List<IDClaveFacturaRecibidaType> idClave;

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
	 * {@link IDClaveFacturaRecibidaType }
	 * 
	 * 
	 */
	public List<IDClaveFacturaRecibidaType> getIDClave() {
		// JAXB leaves this null when no IDClave was read. It is created on first access.
		if (idClave == null) {
			idClave = new ArrayList<IDClaveFacturaRecibidaType>();
		}
		// The live list is returned; there is no setter, so this is how the property is filled.
		return this.idClave;
	}

}
