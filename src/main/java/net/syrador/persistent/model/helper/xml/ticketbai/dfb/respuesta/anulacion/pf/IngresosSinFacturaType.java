package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para IngresosSinFacturaType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="IngresosSinFacturaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Ingreso" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas}IngresoSinFacturaType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IngresosSinFacturaType", propOrder = { "ingreso" })
public class IngresosSinFacturaType {

	// Every Ingreso element is one list entry, in the order read. The schema's minimum of one
	// entry is not enforced, so an empty list writes nothing.
	@XmlElement(name = "Ingreso", required = true)
	protected List<IngresoSinFacturaType> ingreso;

	/**
	 * Gets the value of the ingreso property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the ingreso property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getIngreso().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link IngresoSinFacturaType }
	 * 
	 * 
	 */
	public List<IngresoSinFacturaType> getIngreso() {
		// The field is null until this getter runs, whether the object was built by hand or
		// unmarshalled. After that call it is always a modifiable list.
		if (ingreso == null) {
			ingreso = new ArrayList<IngresoSinFacturaType>();
		}
		return this.ingreso;
	}

}
