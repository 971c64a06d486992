/*
 * Maps an XML type whose content is a repeated VariacionExistencias element, each occurrence bound
 * to a VariacionExistenciasType. With field access, JAXB fills and reads the list field without
 * going through the getter.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VariacionesExistenciasType", propOrder = { "variacionExistencias" })
public class VariacionesExistenciasType {

	@XmlElement(name = "VariacionExistencias", required = true)
	protected List<VariacionExistenciasType> variacionExistencias;

	// Creates the list on first call and returns that same live list afterward. There is no
	// setter, so entries are added through it; an empty list writes no VariacionExistencias
	// elements.
	public List<VariacionExistenciasType> getVariacionExistencias() {
		if (variacionExistencias == null) {
			variacionExistencias = new ArrayList<VariacionExistenciasType>();
		}
		return this.variacionExistencias;
	}

}
