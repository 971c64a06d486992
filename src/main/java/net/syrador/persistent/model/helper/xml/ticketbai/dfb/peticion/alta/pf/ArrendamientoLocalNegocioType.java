package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * All three children are required and are written in propOrder sequence. A null field is still
 * left out, since required is not checked when marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrendamientoLocalNegocioType", propOrder = {
    "declarado",
    "datosInmueble",
    "importes"
})
public class ArrendamientoLocalNegocioType {

    // A null value here leaves Declarado out of the output.
    @XmlElement(name = "Declarado", required = true)
    protected DocumentoPersonaType declarado;
    @XmlElement(name = "DatosInmueble", required = true)
    protected DatosInmuebleType datosInmueble;
    // Null leaves Importes out of the output; the marshaller raises no error.
    @XmlElement(name = "Importes", required = true)
    protected ImportesTrimestresType importes;

    /**
     * Gets the value of the declarado property.
     * 
     * @return
     *     possible object is
     *     {@link DocumentoPersonaType }
     *     
     */
    public DocumentoPersonaType getDeclarado() {
        return declarado;
    }

    /**
     * Sets the value of the declarado property.
     * 
     * @param value
     *     allowed object is
     *     {@link DocumentoPersonaType }
     *     
     */
    public void setDeclarado(DocumentoPersonaType value) {
        this.declarado = value;
    }

    /**
     * Gets the value of the datosInmueble property.
     * 
     * @return
     *     possible object is
     *     {@link DatosInmuebleType }
     *     
     */
    public DatosInmuebleType getDatosInmueble() {
        return datosInmueble;
    }

    /**
     * Sets the value of the datosInmueble property.
     * 
     * @param value
     *     allowed object is
     *     {@link DatosInmuebleType }
     *     
     */
    public void setDatosInmueble(DatosInmuebleType value) {
        this.datosInmueble = value;
    }

    /**
     * Gets the value of the importes property.
     * 
     * @return
     *     possible object is
     *     {@link ImportesTrimestresType }
     *     
     */
    public ImportesTrimestresType getImportes() {
        return importes;
    }

    /**
     * Sets the value of the importes property.
     * 
     * @param value
     *     allowed object is
     *     {@link ImportesTrimestresType }
     *     
     */
    public void setImportes(ImportesTrimestresType value) {
        this.importes = value;
    }

}
