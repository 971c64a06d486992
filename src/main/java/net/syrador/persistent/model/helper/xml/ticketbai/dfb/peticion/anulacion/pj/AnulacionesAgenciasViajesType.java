package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para AnulacionesAgenciasViajesType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionesAgenciasViajesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AgenciaViaje" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd}AnulacionAgenciaViajeType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionesAgenciasViajesType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
		"agenciaViaje"
})
public class AnulacionesAgenciasViajesType {

	// The schema allows one or more AgenciaViaje entries, and JAXB writes one element per list
	// item in list order. An empty or null list produces no element at all, and required is not
	// enforced at runtime. At least one item must therefore be added before marshalling to meet
	// the schema.
	@XmlElement(name = "AgenciaViaje", required = true)
	protected List<AnulacionAgenciaViajeType> agenciaViaje;

	/**
	 * Gets the value of the agenciaViaje property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the agenciaViaje property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getAgenciaViaje().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AnulacionAgenciaViajeType }
	 * 
	 * 
	 */
	public List<AnulacionAgenciaViajeType> getAgenciaViaje() {
		// Created on first access so callers can add to it directly; the getter never returns
		// null.
		if (agenciaViaje == null) {
			agenciaViaje = new ArrayList<AnulacionAgenciaViajeType>();
		}
		return this.agenciaViaje;
	}

}
