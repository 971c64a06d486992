package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para ArrendamientosLocalesNegociosType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="ArrendamientosLocalesNegociosType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ArrendamientoLocalNegocio" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}ArrendamientoLocalNegocioType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrendamientosLocalesNegociosType", propOrder = { "arrendamientoLocalNegocio" })
public class ArrendamientosLocalesNegociosType {

	// One entry per ArrendamientoLocalNegocio element, kept in document order. The schema needs at
	// least one entry; required = true does not enforce that at marshal time without a schema.
	@XmlElement(name = "ArrendamientoLocalNegocio", required = true)
	protected List<ArrendamientoLocalNegocioType> arrendamientoLocalNegocio;

	/**
	 * Gets the value of the arrendamientoLocalNegocio property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the arrendamientoLocalNegocio property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getArrendamientoLocalNegocio().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ArrendamientoLocalNegocioType }
	 * 
	 * 
	 */
	public List<ArrendamientoLocalNegocioType> getArrendamientoLocalNegocio() {
		// JAXB writes the field directly and leaves it null when the element was absent. Creating
		// the list here means callers never see null.
		if (arrendamientoLocalNegocio == null) {
			arrendamientoLocalNegocio = new ArrayList<ArrendamientoLocalNegocioType>();
		}
		// Callers get the live list, so edits are part of this object.
		return this.arrendamientoLocalNegocio;
	}

}
