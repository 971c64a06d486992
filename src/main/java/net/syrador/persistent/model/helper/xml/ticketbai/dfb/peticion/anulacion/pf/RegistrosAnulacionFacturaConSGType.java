/*
 * Wraps a list of Registro elements of type RegistroAnulacionFacturaConSGType, and callers add to
 * the list that getRegistro creates on first use.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike the sibling classes, this XmlType sets an explicit namespace, so its schema type name is
 * qualified by that namespace rather than the default one.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosAnulacionFacturaConSGType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "registro" })

public class RegistrosAnulacionFacturaConSGType {

	@XmlElement(name = "Registro", required = true)
	protected List<RegistroAnulacionFacturaConSGType> registro;

	public List<RegistroAnulacionFacturaConSGType> getRegistro() {
		if (registro == null) {
			registro = new ArrayList<RegistroAnulacionFacturaConSGType>();
		}
		return this.registro;
	}

}
