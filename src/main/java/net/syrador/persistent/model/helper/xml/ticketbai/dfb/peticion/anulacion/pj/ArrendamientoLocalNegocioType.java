package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * 	<p> Tipo Arrendamiento: Datos del declarado, los datos del inmueble y los importes. </p>
 *
 *
 *
 * <p><b>Clase Java para ArrendamientoLocalNegocioType complex type</b>.</p>
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.</p>
 *
 * <pre>
 * &lt;complexType name="ArrendamientoLocalNegocioType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Declarado" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposBasicos.xsd}DocumentoPersonaType"/&gt;
 *         &lt;element name="DatosInmueble" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposBasicos.xsd}DatosInmuebleType"/&gt;
 *         &lt;element name="Importes" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposBasicos.xsd}ImportesTrimestresType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrendamientoLocalNegocioType", propOrder = {
    "declarado",
    "datosInmueble",
    "importes"
})
public class ArrendamientoLocalNegocioType {

    // Element order in the XML follows propOrder: Declarado, then DatosInmueble, then Importes.
    // Reordering these fields does not change that order. Renaming one requires the same change in
    // propOrder, or the JAXB context fails to build.
    @XmlElement(name = "Declarado", required = true)
    protected DocumentoPersonaType declarado;
    @XmlElement(name = "DatosInmueble", required = true)
    protected DatosInmuebleType datosInmueble;
    @XmlElement(name = "Importes", required = true)
    protected ImportesTrimestresType importes;

    /**
     * Obtiene el valor de la propiedad declarado.
     *
     * @return possible object is
     * {@link DocumentoPersonaType }
     *
     */
    public DocumentoPersonaType getDeclarado() {
        // This is null until it is set or unmarshalled. There is no default instance, so callers
        // must check before reading nested data.
        return declarado;
    }

    /**
     * Define el valor de la propiedad declarado.
     *
     * @param value allowed object is
     * {@link DocumentoPersonaType }
     *
     */
    public void setDeclarado(DocumentoPersonaType value) {
        // The reference is stored as given, null included, so later changes to the passed object
        // show up here.
        this.declarado = value;
    }

    /**
     * Obtiene el valor de la propiedad datosInmueble.
     *
     * @return possible object is
     * {@link DatosInmuebleType }
     *
     */
    public DatosInmuebleType getDatosInmueble() {
        return datosInmueble;
    }

    /**
     * Define el valor de la propiedad datosInmueble.
     *
     * @param value allowed object is
     * {@link DatosInmuebleType }
     *
     */
    public void setDatosInmueble(DatosInmuebleType value) {
        this.datosInmueble = value;
    }

    /**
     * Obtiene el valor de la propiedad importes.
     *
     * @return possible object is
     * {@link ImportesTrimestresType }
     *
     */
    public ImportesTrimestresType getImportes() {
        return importes;
    }

    /**
     * Define el valor de la propiedad importes.
     *
     * @param value allowed object is
     * {@link ImportesTrimestresType }
     *
     */
    public void setImportes(ImportesTrimestresType value) {
        // The setter does not refuse null, even though the annotation marks Importes as required.
        this.importes = value;
    }

}
