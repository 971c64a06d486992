package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosCriterioCajaCobroPJType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistrosCriterioCajaCobroPJType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Registro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAgrupacionAlta.xsd}RegistroCriterioCajaCobroPJType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosCriterioCajaCobroPJType", propOrder = { "registro" })
public class RegistrosCriterioCajaCobroPJType {

	// The schema requires one or more Registro elements, but an empty list is accepted here and
	// marshals to none. Because access is by field, unmarshalling bypasses this getter.
	@XmlElement(name = "Registro", required = true)
	protected List<RegistroCriterioCajaCobroPJType> registro;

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
	 * {@link RegistroCriterioCajaCobroPJType }
	 * 
	 * 
	 */
	public List<RegistroCriterioCajaCobroPJType> getRegistro() {
		// Never returns null, because the list appears on the first call. Since no setter exists,
		// all changes, including clearing, go through the returned list.
		if (registro == null) {
			registro = new ArrayList<RegistroCriterioCajaCobroPJType>();
		}
		return this.registro;
	}
}
