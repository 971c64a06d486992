package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para IngresosConSGCodificadoType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="IngresosConSGCodificadoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Ingreso" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas}IngresoConSGCodificadoType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IngresosConSGCodificadoType", propOrder = { "ingreso" })
public class IngresosConSGCodificadoType {

	// One entry per Ingreso element, in document order. The schema requires at least one Ingreso,
	// but this binding does not check it: an empty list marshals with no Ingreso elements.
	@XmlElement(name = "Ingreso", required = true)
	protected List<IngresoConSGCodificadoType> ingreso;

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
	 * {@link IngresoConSGCodificadoType }
	 * 
	 * 
	 */
	public List<IngresoConSGCodificadoType> getIngreso() {
		// Creating the list on demand means the getter never returns null. The list returned is
		// the one the object holds, so adding to it changes what is marshalled.
		if (ingreso == null) {
			ingreso = new ArrayList<IngresoConSGCodificadoType>();
		}
		return this.ingreso;
	}

}
