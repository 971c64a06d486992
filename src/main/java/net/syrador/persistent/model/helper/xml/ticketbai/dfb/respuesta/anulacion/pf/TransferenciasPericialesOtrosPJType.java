package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para TransferenciasPericialesOtrosPJType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="TransferenciasPericialesOtrosPJType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TransferenciaPericialOtro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComplejos.xsd}TransferenciaPericialOtroPJType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransferenciasPericialesOtrosPJType", propOrder = { "transferenciaPericialOtro" })
public class TransferenciasPericialesOtrosPJType {

	// Access is by field, so JAXB reads and writes this list directly, and the field name must
	// stay listed in propOrder. The schema requires at least one TransferenciaPericialOtro entry,
	// but an empty list simply writes no element.
	@XmlElement(name = "TransferenciaPericialOtro", required = true)
	protected List<TransferenciaPericialOtroPJType> transferenciaPericialOtro;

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
	 * {@link TransferenciaPericialOtroPJType }
	 * 
	 * 
	 */
	public List<TransferenciaPericialOtroPJType> getTransferenciaPericialOtro() {
		// Never returns null. Input with no entries leaves the field null, and the first call
		// stores a fresh empty list in it.
		if (transferenciaPericialOtro == null) {
			transferenciaPericialOtro = new ArrayList<TransferenciaPericialOtroPJType>();
		}
		// This is the live list, not a copy.
		return this.transferenciaPericialOtro;
	}

}
