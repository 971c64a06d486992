package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosCriterioCajaPagoPJType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistrosCriterioCajaPagoPJType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Registro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAgrupacionAlta.xsd}RegistroCriterioCajaPagoPJType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosCriterioCajaPagoPJType", propOrder = { "registro" })
public class RegistrosCriterioCajaPagoPJType {

	// The schema requires Registro at least once, but nothing here enforces that, and an empty
	// list simply writes none. Unmarshalling sets this field directly, not through the getter.
	@XmlElement(name = "Registro", required = true)
	protected List<RegistroCriterioCajaPagoPJType> registro;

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
	 * {@link RegistroCriterioCajaPagoPJType }
	 * 
	 * 
	 */
	public List<RegistroCriterioCajaPagoPJType> getRegistro() {
		// Lazy creation guarantees a non-null result. Because there is no setter, callers change
		// the contents only through this list.
		if (registro == null) {
			registro = new ArrayList<RegistroCriterioCajaPagoPJType>();
		}
		return this.registro;
	}
}
