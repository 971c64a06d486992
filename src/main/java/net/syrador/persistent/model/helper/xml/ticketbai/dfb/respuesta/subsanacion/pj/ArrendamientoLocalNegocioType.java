/*
 * Describes one ArrendamientoLocalNegocio entry in the XML, made of three required nested JAXB
 * types: the declared party, the DatosInmueble property data and the Importes amounts. JAXB reads
 * and writes them in propOrder order, and the accessors expose the fields to code that builds or
 * reads the entry.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Because access is by field, JAXB ignores the getters and setters, so logic added to them would
 * not run during marshalling or unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrendamientoLocalNegocioType", propOrder = {
        "declarado",
        "datosInmueble",
        "importes"
})
public class ArrendamientoLocalNegocioType {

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
