package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para FacturasRectificadasSustituidasType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="FacturasRectificadasSustituidasType">
 * 	&lt;complexContent>
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * 			&lt;sequence>
 * 				&lt;element name="IDFacturaRectificadaSustituida" type="{}IDFacturaRectificadaSustituidaType" maxOccurs="unbounded"/>
 * 			&lt;/sequence>
 * 		&lt;/restriction>
 * 	&lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacturasRectificadasSustituidasType", propOrder = { "idFacturaRectificadaSustituida" })
public class FacturasRectificadasSustituidasType {

	// Each entry becomes one IDFacturaRectificadaSustituida element, in list order. The schema
	// needs at least one, but a null or empty list simply writes none.
	@XmlElement(name = "IDFacturaRectificadaSustituida", required = true)
	protected List<IDFacturaRectificadaSustituidaType> idFacturaRectificadaSustituida;

	/**
	 * Gets the value of the idFacturaRectificadaSustituida property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the idFacturaRectificadaSustituida property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getIDFacturaRectificadaSustituida().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link IDFacturaRectificadaSustituidaType }
	 * 
	 * 
	 * @return the list
	 */
	public List<IDFacturaRectificadaSustituidaType> getIDFacturaRectificadaSustituida() {
		// The list is created lazily, so getIDFacturaRectificadaSustituida().add(...) never meets
		// null. Calling the getter alone leaves an empty list, which marshals to no elements.
		if (idFacturaRectificadaSustituida == null) {
			idFacturaRectificadaSustituida = new ArrayList<IDFacturaRectificadaSustituidaType>();
		}
		return this.idFacturaRectificadaSustituida;
	}

}
