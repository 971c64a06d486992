package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransferenciasPericialesOtrosPJType", propOrder = { "transferenciaPericialOtro" })
public class TransferenciasPericialesOtrosPJType {

	// Each entry is written as one TransferenciaPericialOtro element, in list order. Access is by
	// field, so JAXB sets this list directly. It stays null until the getter first runs.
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
		// The list is created on first call, so callers never see null and can add items straight
		// away. An empty list writes no TransferenciaPericialOtro element.
		if (transferenciaPericialOtro == null) {
			transferenciaPericialOtro = new ArrayList<TransferenciaPericialOtroPJType>();
		}
		return this.transferenciaPericialOtro;
	}

}
