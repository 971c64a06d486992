package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para NoSujetaType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="NoSujetaType">
 * 	&lt;complexContent>
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * 			&lt;sequence>
 * 				&lt;element name="DetalleNoSujeta" type="{}DetalleNoSujeta" maxOccurs="unbounded"/>
 * 			&lt;/sequence>
 * 		&lt;/restriction>
 * 	&lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoSujetaType", propOrder = { "detalleNoSujeta" })
public class NoSujetaType {

	// Each entry becomes one DetalleNoSujeta element, in list order. The schema asks for at least
	// one, but a null or empty list writes none and nothing here rejects that.
	@XmlElement(name = "DetalleNoSujeta", required = true)
	protected List<DetalleNoSujeta> detalleNoSujeta;

	/**
	 * Gets the value of the detalleNoSujeta property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the detalleNoSujeta property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDetalleNoSujeta().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link DetalleNoSujeta }
	 * 
	 * 
	 * @return the list
	 */
	public List<DetalleNoSujeta> getDetalleNoSujeta() {
		// The list is created on first access, so callers can always add to it. With no setter,
		// this list is the only way to fill the property.
		if (detalleNoSujeta == null) {
			detalleNoSujeta = new ArrayList<DetalleNoSujeta>();
		}
		return this.detalleNoSujeta;
	}

}
