package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This uses the same element and item class as the PF variant. Choosing between the two wrappers
 * changes only the type name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesTransferenciasPericialesOtrosPJType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"transferenciaPericialOtro"
})
public class AnulacionesTransferenciasPericialesOtrosPJType {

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
		// An empty list is not rejected at marshal time unless a schema is set on the marshaller.
		// It just yields no TransferenciaPericialOtro elements.
		if (transferenciaPericialOtro == null) {
			transferenciaPericialOtro = new ArrayList<AnulacionTransferenciaPericialOtroType>();
		}
		return this.transferenciaPericialOtro;
	}

}
