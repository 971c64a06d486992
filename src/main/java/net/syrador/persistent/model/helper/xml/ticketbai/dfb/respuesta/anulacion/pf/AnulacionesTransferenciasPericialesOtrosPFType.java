package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionesTransferenciasPericialesOtrosPFType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionesTransferenciasPericialesOtrosPFType">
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
@XmlType(name = "AnulacionesTransferenciasPericialesOtrosPFType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"transferenciaPericialOtro" })
public class AnulacionesTransferenciasPericialesOtrosPFType {

	// Holds the TransferenciaPericialOtro elements in document order, duplicates kept. The PJ
	// variant maps the same element and item type under another XML type name, so a change to one
	// likely belongs in both. The schema needs at least one entry; an empty list still marshals.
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
		// The field stays null when JAXB found no TransferenciaPericialOtro element, since field
		// access bypasses this getter. Creating the list here keeps every caller free of null
		// checks.
		if (transferenciaPericialOtro == null) {
			transferenciaPericialOtro = new ArrayList<AnulacionTransferenciaPericialOtroType>();
		}
		// Callers get the live list, so edits show up on the next marshal.
		return this.transferenciaPericialOtro;
	}

}
