/*
 * Holds one lease entry bound by JAXB, with three required child elements, Declarado,
 * DatosInmueble and Importes, written in that propOrder sequence. Because access is FIELD, JAXB
 * reads and writes the fields directly, and the getters and setters only pass values through.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrendamientoLocalNegocioType", propOrder = {
		"declarado",
		"datosInmueble",
		"importes"
})
public class ArrendamientoLocalNegocioType {

	// The setters accept null and nothing here checks required = true, so callers must fill all
	// three fields before marshalling.
	@XmlElement(name = "Declarado", required = true)
	protected DocumentoPersonaType declarado;

	@XmlElement(name = "DatosInmueble", required = true)
	protected DatosInmuebleType datosInmueble;

	@XmlElement(name = "Importes", required = true)
	protected ImportesTrimestresType importes;

	public DocumentoPersonaType getDeclarado() {
		return declarado;
	}

	public void setDeclarado(DocumentoPersonaType value) {
		this.declarado = value;
	}

	public DatosInmuebleType getDatosInmueble() {
		return datosInmueble;
	}

	public void setDatosInmueble(DatosInmuebleType value) {
		this.datosInmueble = value;
	}

	public ImportesTrimestresType getImportes() {
		return importes;
	}

	public void setImportes(ImportesTrimestresType value) {
		this.importes = value;
	}

}
