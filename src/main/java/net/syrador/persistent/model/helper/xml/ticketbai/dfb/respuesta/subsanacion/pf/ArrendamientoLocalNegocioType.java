/*
 * Holds one ArrendamientoLocalNegocio element for JAXB as three child objects, Declarado,
 * DatosInmueble and Importes, written in that order. Each accessor gets or replaces the stored
 * reference directly, with no copying.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access the binding ignores these accessors; renaming a field means updating propOrder
 * too, or creating the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrendamientoLocalNegocioType", propOrder = { "declarado", "datosInmueble", "importes" })
public class ArrendamientoLocalNegocioType {

    // required is not enforced when reading without a schema, so any of the three children can
    // still be null after unmarshalling.
    @XmlElement(name = "Declarado", required = true)
    protected DocumentoPersonaType declarado;
    @XmlElement(name = "DatosInmueble", required = true)
    protected DatosInmuebleType datosInmueble;
    @XmlElement(name = "Importes", required = true)
    protected ImportesTrimestresType importes;

    public DocumentoPersonaType getDeclarado() {
        return this.declarado;
    }

    public void setDeclarado(DocumentoPersonaType value) {
        this.declarado = value;
    }

    public DatosInmuebleType getDatosInmueble() {
        return this.datosInmueble;
    }

    public void setDatosInmueble(DatosInmuebleType value) {
        this.datosInmueble = value;
    }

    public ImportesTrimestresType getImportes() {
        return this.importes;
    }

    public void setImportes(ImportesTrimestresType value) {
        this.importes = value;
    }
}
