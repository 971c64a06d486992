package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosAgrupacionAltaType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistrosAgrupacionAltaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Registro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAgrupacionAlta.xsd}RegistroAgrupacionAltaType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosAgrupacionAltaType", propOrder = { "registro" })
public class RegistrosAgrupacionAltaType {

	// At least one Registro is required, since the schema leaves minOccurs at its default of one.
	// An empty list is not rejected here; it just produces no Registro element. JAXB writes this
	// field directly on unmarshal.
	@XmlElement(name = "Registro", required = true)
	protected List<RegistroAgrupacionAltaType> registro;

	/**
	 * Gets the value of the registro property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the registro property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getRegistro().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link RegistroAgrupacionAltaType }
	 * 
	 * 
	 */
	public List<RegistroAgrupacionAltaType> getRegistro() {
		// Lazy creation keeps the getter from ever returning null. Callers fill the list through
		// it, as there is no setter.
		if (registro == null) {
			registro = new ArrayList<RegistroAgrupacionAltaType>();
		}
		return this.registro;
	}
}
