package net.syrador.persistent.model.helper.xml.ticketbai.dfg.peticion.subsanacion;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para ExentaType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="ExentaType">
 * 	&lt;complexContent>
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * 			&lt;sequence>
 * 				&lt;element name="DetalleExenta" type="{}DetalleExentaType" maxOccurs="unbounded"/>
 * 			&lt;/sequence>
 * 		&lt;/restriction>
 * 	&lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExentaType", propOrder = { "detalleExenta" })
public class ExentaType {

	// Each list entry becomes one DetalleExenta element, written in list order. The schema asks
	// for at least one, but a null or empty list writes no elements and nothing here rejects that.
	@XmlElement(name = "DetalleExenta", required = true)
	protected List<DetalleExentaType> detalleExenta;

	/**
	 * Gets the value of the detalleExenta property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the detalleExenta property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDetalleExenta().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link DetalleExentaType }
	 * 
	 * 
	 * @return the list
	 */
	public List<DetalleExentaType> getDetalleExenta() {
		// The list is created on first access, so callers can always add to what is returned. With
		// no setter, this list is the only way to fill the property.
		if (detalleExenta == null) {
			detalleExenta = new ArrayList<DetalleExentaType>();
		}
		return this.detalleExenta;
	}

}
