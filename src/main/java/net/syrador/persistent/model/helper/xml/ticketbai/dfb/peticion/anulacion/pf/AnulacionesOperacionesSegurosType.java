package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesOperacionesSegurosType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"operacionSeguro"
})
public class AnulacionesOperacionesSegurosType {

	// Marshalling without a schema does not reject an empty list despite required=true. The output
	// then contains no OperacionSeguro elements.
	@XmlElement(name = "OperacionSeguro", required = true)
	protected List<AnulacionOperacionSeguroType> operacionSeguro;

	/**
	 * Gets the value of the operacionSeguro property.
	 *
	 * <p> This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the operacionSeguro property.
	 *
	 * <p> For example, to add a new item, do as follows:
	 * <pre>   getOperacionSeguro().add(newItem); </pre>
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link AnulacionOperacionSeguroType }
	 */
	
	public List<AnulacionOperacionSeguroType> getOperacionSeguro() {
		// The list is created once and kept, so every caller shares one instance. Its order is the
		// order in which OperacionSeguro elements are written.
		if (operacionSeguro == null) {
			operacionSeguro = new ArrayList<AnulacionOperacionSeguroType>();
		}
		return this.operacionSeguro;
	}

}
