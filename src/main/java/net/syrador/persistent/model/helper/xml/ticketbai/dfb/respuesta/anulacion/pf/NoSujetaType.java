package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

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
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="NoSujetaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DetalleNoSujeta" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas}DetalleNoSujetaType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoSujetaType", propOrder = { "detalleNoSujeta" })
public class NoSujetaType {

	@XmlElement(name = "DetalleNoSujeta", required = true)
	protected List<DetalleNoSujetaType> detalleNoSujeta;

	/**
	 * Gets the value of the detalleNoSujeta property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the detalleNoSujeta property.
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
	 * Objects of the following type(s) are allowed in the list
	 * {@link DetalleNoSujetaType }
	 * 
	 * 
	 */
	public List<DetalleNoSujetaType> getDetalleNoSujeta() {
		if (detalleNoSujeta == null) {
			detalleNoSujeta = new ArrayList<DetalleNoSujetaType>();
		}
		return this.detalleNoSujeta;
	}

}
