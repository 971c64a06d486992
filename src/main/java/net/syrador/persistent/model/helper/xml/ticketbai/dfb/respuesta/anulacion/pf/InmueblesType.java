package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para InmueblesType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="InmueblesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DetalleInmueble" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas}DetalleInmuebleType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InmueblesType", propOrder = { "detalleInmueble" })
public class InmueblesType {

	// Each DetalleInmueble element becomes one entry, in document order. The schema's minimum of
	// one is not checked here; an empty list marshals as no DetalleInmueble elements.
	@XmlElement(name = "DetalleInmueble", required = true)
	protected List<DetalleInmuebleType> detalleInmueble;

	/**
	 * Gets the value of the detalleInmueble property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the detalleInmueble property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDetalleInmueble().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DetalleInmuebleType }
	 * 
	 * 
	 */
	public List<DetalleInmuebleType> getDetalleInmueble() {
		// This getter is the only way to populate the list. It never returns null, because the
		// list is created on first access.
		if (detalleInmueble == null) {
			detalleInmueble = new ArrayList<DetalleInmuebleType>();
		}
		return this.detalleInmueble;
	}

}
