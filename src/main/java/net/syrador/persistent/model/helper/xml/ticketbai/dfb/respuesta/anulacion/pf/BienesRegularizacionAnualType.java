package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para BienesRegularizacionAnualType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="BienesRegularizacionAnualType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BienRegularizacionAnual" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}BienRegularizacionAnualType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BienesRegularizacionAnualType", propOrder = { "bienRegularizacionAnual" })
public class BienesRegularizacionAnualType {

	// One entry per BienRegularizacionAnual element, kept in document order. propOrder names the
	// field, so a field rename must be matched there. The schema needs at least one entry, but an
	// empty list still marshals.
	@XmlElement(name = "BienRegularizacionAnual", required = true)
	protected List<BienRegularizacionAnualType> bienRegularizacionAnual;

	/**
	 * Gets the value of the bienRegularizacionAnual property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the bienRegularizacionAnual property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getBienRegularizacionAnual().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link BienRegularizacionAnualType }
	 * 
	 * 
	 */
	public List<BienRegularizacionAnualType> getBienRegularizacionAnual() {
		// With field access this stays null when the element was absent from the document. It is
		// created here on first read.
		if (bienRegularizacionAnual == null) {
			bienRegularizacionAnual = new ArrayList<BienRegularizacionAnualType>();
		}
		// Callers get the live list, so changes are part of what is marshalled.
		return this.bienRegularizacionAnual;
	}

}
