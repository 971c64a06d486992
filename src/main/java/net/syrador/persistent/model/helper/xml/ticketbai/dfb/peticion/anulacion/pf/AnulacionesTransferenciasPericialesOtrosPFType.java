package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The PF and PJ variants differ only in their XML type name. Both hold
 * AnulacionTransferenciaPericialOtroType entries under TransferenciaPericialOtro, so the same item
 * objects fit either list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesTransferenciasPericialesOtrosPFType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"transferenciaPericialOtro"
})
public class AnulacionesTransferenciasPericialesOtrosPFType {

	@XmlElement(name = "TransferenciaPericialOtro", required = true)
	protected List<AnulacionTransferenciaPericialOtroType> transferenciaPericialOtro;

	/**
	 * Gets the value of the transferenciaPericialOtro property.
	 *
	 * <p> This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the transferenciaPericialOtro property.
	 *
	 * <p> For example, to add a new item, do as follows:
	 * <pre>   getTransferenciaPericialOtro().add(newItem); </pre>
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link AnulacionTransferenciaPericialOtroType }
	 */
	
	public List<AnulacionTransferenciaPericialOtroType> getTransferenciaPericialOtro() {
		// The list is created lazily and then reused. Because the live list is returned, clearing
		// it is the only way to drop all entries before marshalling.
		if (transferenciaPericialOtro == null) {
			transferenciaPericialOtro = new ArrayList<AnulacionTransferenciaPericialOtroType>();
		}
		return this.transferenciaPericialOtro;
	}

}
