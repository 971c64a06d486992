package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionesProvisionesFondosSuplidosType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionesProvisionesFondosSuplidosType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FondoSuplido" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}AnulacionProvisionFondoSuplidoType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesProvisionesFondosSuplidosType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"fondoSuplido" })
public class AnulacionesProvisionesFondosSuplidosType {

	// Each FondoSuplido element maps to one entry, kept in document order, duplicates included.
	// With field access JAXB writes this field directly and does not call the getter. The schema
	// wants at least one entry, but required = true does not check that unless a schema is set on
	// the marshaller.
	@XmlElement(name = "FondoSuplido", required = true)
	protected List<AnulacionProvisionFondoSuplidoType> fondoSuplido;

	/**
	 * Gets the value of the fondoSuplido property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the fondoSuplido property.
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
	 * Objects of the following type(s) are allowed in the list
	 * {@link AnulacionProvisionFondoSuplidoType }
	 * 
	 * 
	 */
	public List<AnulacionProvisionFondoSuplidoType> getFondoSuplido() {
		// A document with no FondoSuplido leaves this field null after unmarshalling, so the list
		// is created on first read and callers never get null.
		if (fondoSuplido == null) {
			fondoSuplido = new ArrayList<AnulacionProvisionFondoSuplidoType>();
		}
		// This is the live list, not a copy; adding to it is the only way to fill this property,
		// since there is no setter.
		return this.fondoSuplido;
	}

}
