package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para ClavesGastoType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="ClavesGastoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDClave" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}IDClaveGastoType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClavesGastoType", propOrder = { "idClave" })
public class ClavesGastoType {

	// One entry per IDClave element, with item type IDClaveGastoType. The schema needs at least
	// one entry, which is not checked here unless a schema is set on the marshaller.
	@XmlElement(name = "IDClave", required = true)
	protected List<IDClaveGastoType> idClave;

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
	 * {@link IDClaveGastoType }
	 * 
	 * 
	 */
	public List<IDClaveGastoType> getIDClave() {
		// The field stays null when the document had no IDClave, since JAXB bypasses this getter.
		// The list is created here instead.
		if (idClave == null) {
			idClave = new ArrayList<IDClaveGastoType>();
		}
		// Callers get the live list, not a snapshot.
		return this.idClave;
	}

}
