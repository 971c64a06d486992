package net.syrador.persistent.model.helper.xml.ticketbai.dfa.peticion.subsanacion;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each entry in the list is marshalled as one IDFacturaRectificadaSustituida element, in list
 * order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasRectificadasSustituidasType", propOrder = { "idFacturaRectificadaSustituida" })
public class FacturasRectificadasSustituidasType {

	@XmlElement(name = "IDFacturaRectificadaSustituida", required = true)
	protected List<IDFacturaRectificadaSustituidaType> idFacturaRectificadaSustituida;

	// Gets the value of the idFacturaRectificadaSustituida property.
	//
	// This accessor method returns a reference to the live list, not
	// a snapshot. Therefore any modification you make to the
	// returned list will be present inside the JAXB object.
	// This is why there is not a <CODE>set</CODE> method for the idFacturaRectificadaSustituida property.
	//
	// For example, to add a new item, do as follows:
	/**
	 * 
	 * getIDFacturaRectificadaSustituida().add(newItem);
	 * 
	 * 
	 * Objects of the following type(s) are allowed in the list {@link IDFacturaRectificadaSustituidaType }
	 * 
	 */
	public List<IDFacturaRectificadaSustituidaType> getIDFacturaRectificadaSustituida() {
		// Because the list is created lazily, the getter never returns null, even after
		// unmarshalling a document with no entries.
		if (idFacturaRectificadaSustituida == null) {
			idFacturaRectificadaSustituida = new ArrayList<IDFacturaRectificadaSustituidaType>();
		}
		return this.idFacturaRectificadaSustituida;
	}

}
