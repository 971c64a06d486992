package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para RegistrosAgrupacionBajaType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistrosAgrupacionBajaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Registro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAgrupacionAlta.xsd}RegistroAgrupacionBajaType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosAgrupacionBajaType", propOrder = { "registro" })
public class RegistrosAgrupacionBajaType {

	// The schema asks for one or more Registro elements. An empty list still marshals, just with
	// none, so callers must add at least one. Field access lets JAXB set this list without the
	// getter.
	@XmlElement(name = "Registro", required = true)
	protected List<RegistroAgrupacionBajaType> registro;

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
	 * {@link RegistroAgrupacionBajaType }
	 * 
	 * 
	 */
	public List<RegistroAgrupacionBajaType> getRegistro() {
		// The first call creates an empty list, so the result is never null. There is no setter,
		// so items are added or removed on the returned list.
		if (registro == null) {
			registro = new ArrayList<RegistroAgrupacionBajaType>();
		}
		return this.registro;
	}
}
