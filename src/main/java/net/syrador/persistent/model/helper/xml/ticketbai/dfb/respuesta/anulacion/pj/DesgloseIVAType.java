package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Régimen de IVA y porcentajes
 * 
 * <p>
 * Java class for DesgloseIVAType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DesgloseIVAType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DetalleIVA" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_Datos.xsd}ImportesDetalleIVAType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DesgloseIVAType", propOrder = { "detalleIVA" })
public class DesgloseIVAType {

	// There is no setter; the list is filled through the getter. The schema expects one or more
	// entries, yet an empty list just marshals to no DetalleIVA elements.
	@XmlElement(name = "DetalleIVA", required = true)
	protected List<ImportesDetalleIVAType> detalleIVA;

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
	 * {@link ImportesDetalleIVAType }
	 * 
	 * 
	 */
	public List<ImportesDetalleIVAType> getDetalleIVA() {
		// The list is created on first access, so callers never get null, even after unmarshalling
		// input that has no DetalleIVA elements.
		if (detalleIVA == null) {
			detalleIVA = new ArrayList<ImportesDetalleIVAType>();
		}
		return this.detalleIVA;
	}

}
