package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosAgenciaViajeType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistrosAgenciaViajeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Registro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAgrupacionAlta.xsd}RegistroAgenciaViajeType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosAgenciaViajeType", propOrder = { "registro" })
public class RegistrosAgenciaViajeType {

	// Registro carries no minOccurs, so the schema needs at least one entry, yet an empty list
	// marshals with no Registro at all. On unmarshal, field access fills this field directly
	// without the getter.
	@XmlElement(name = "Registro", required = true)
	protected List<RegistroAgenciaViajeType> registro;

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
	 * {@link RegistroAgenciaViajeType }
	 * 
	 * 
	 */
	public List<RegistroAgenciaViajeType> getRegistro() {
		// The list is created on first access, so callers never see null. With no setter, adding
		// through this getter is the only way to fill it.
		if (registro == null) {
			registro = new ArrayList<RegistroAgenciaViajeType>();
		}
		return this.registro;
	}
}
