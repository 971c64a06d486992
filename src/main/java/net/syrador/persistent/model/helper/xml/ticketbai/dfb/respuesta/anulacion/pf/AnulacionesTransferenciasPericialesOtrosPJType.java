package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionesTransferenciasPericialesOtrosPJType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionesTransferenciasPericialesOtrosPJType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TransferenciaPericialOtro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}AnulacionTransferenciaPericialOtroType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesTransferenciasPericialesOtrosPJType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"transferenciaPericialOtro" })
public class AnulacionesTransferenciasPericialesOtrosPJType {

	// Holds the TransferenciaPericialOtro elements in document order. The PF variant has the same
	// element and item type under its own XML type name, so keep the two in step. The schema needs
	// at least one entry, but nothing here blocks an empty list.
	@XmlElement(name = "TransferenciaPericialOtro", required = true)
	protected List<AnulacionTransferenciaPericialOtroType> transferenciaPericialOtro;

	/**
	 * Gets the value of the transferenciaPericialOtro property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the transferenciaPericialOtro property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTransferenciaPericialOtro().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AnulacionTransferenciaPericialOtroType }
	 * 
	 * 
	 */
	public List<AnulacionTransferenciaPericialOtroType> getTransferenciaPericialOtro() {
		// JAXB writes the field directly and leaves it null if the element was absent. The list is
		// therefore built lazily here, and this getter never returns null.
		if (transferenciaPericialOtro == null) {
			transferenciaPericialOtro = new ArrayList<AnulacionTransferenciaPericialOtroType>();
		}
		// The live list is returned with no copy, so changes made through it are marshalled.
		return this.transferenciaPericialOtro;
	}

}
