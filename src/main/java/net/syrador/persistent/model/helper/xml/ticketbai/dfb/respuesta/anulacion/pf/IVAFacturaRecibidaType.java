package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para IVAFacturaRecibidaType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="IVAFacturaRecibidaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DetalleIVA" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas}DetalleIVAFacturaRecibidaType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IVAFacturaRecibidaType", propOrder = { "detalleIVA" })
public class IVAFacturaRecibidaType {

	// The schema wants at least one DetalleIVA, since maxOccurs is unbounded and minOccurs
	// defaults to 1. Nothing here enforces that minimum: an empty list marshals as no DetalleIVA
	// elements at all.
	@XmlElement(name = "DetalleIVA", required = true)
	protected List<DetalleIVAFacturaRecibidaType> detalleIVA;

	/**
	 * Gets the value of the detalleIVA property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the detalleIVA property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDetalleIVA().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DetalleIVAFacturaRecibidaType }
	 * 
	 * 
	 */
	public List<DetalleIVAFacturaRecibidaType> getDetalleIVA() {
		// After unmarshalling a document without DetalleIVA, the field is still null. Creating the
		// list on first access means callers always get a non-null, modifiable list.
		if (detalleIVA == null) {
			detalleIVA = new ArrayList<DetalleIVAFacturaRecibidaType>();
		}
		return this.detalleIVA;
	}

}
