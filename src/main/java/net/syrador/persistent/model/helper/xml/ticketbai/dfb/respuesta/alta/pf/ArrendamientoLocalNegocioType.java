package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para ArrendamientoLocalNegocioType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrendamientoLocalNegocioType", propOrder = {
    "declarado",
    "datosInmueble",
    "importes"
})
public class ArrendamientoLocalNegocioType {

    // All three elements are required and are written in propOrder sequence: Declarado,
    // DatosInmueble, then Importes. JAXB uses the fields, so a renamed field must be renamed in
    // propOrder too.
    @XmlElement(name = "Declarado", required = true)
    protected DocumentoPersonaType declarado;
    @XmlElement(name = "DatosInmueble", required = true)
    protected DatosInmuebleType datosInmueble;
    @XmlElement(name = "Importes", required = true)
    protected ImportesTrimestresType importes;

    /**
     * Obtiene el valor de la propiedad declarado.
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
     * Define el valor de la propiedad declarado.
     * 
     * @param value
     *     allowed object is
     *     {@link DocumentoPersonaType }
     *     
     */
    public void setDeclarado(DocumentoPersonaType value) {
        // Setters accept null even for required elements, and a null value is omitted from the
        // marshalled document.
        this.declarado = value;
    }

    /**
     * Obtiene el valor de la propiedad datosInmueble.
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
     * Define el valor de la propiedad datosInmueble.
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
     * Obtiene el valor de la propiedad importes.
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
     * Define el valor de la propiedad importes.
     * 
     * @param value
     *     allowed object is
     *     {@link ImportesTrimestresType }
     *     
     */
    public void setImportes(ImportesTrimestresType value) {
        // Stores the reference as given, not a copy, so later changes to the passed object show up
        // here.
        this.importes = value;
    }

}
