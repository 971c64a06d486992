package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionImportePercibidoMetalicoPFType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionImportePercibidoMetalicoPFType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IDImportePercibidoMetalico" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}IDImportePercibidoMetalicoPFType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionImportePercibidoMetalicoPFType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idImportePercibidoMetalico"
})
public class AnulacionImportePercibidoMetalicoPFType {

    // This PF class and AnulacionImportePercibidoMetalicoPJType write the same element name; only
    // the Java type of the child differs. The right class must therefore be chosen from the type
    // being built. JAXB binds the field directly because access is FIELD, and a null value is
    // omitted on marshalling unless a schema is set for validation.
    @XmlElement(name = "IDImportePercibidoMetalico", required = true)
    protected IDImportePercibidoMetalicoPFType idImportePercibidoMetalico;

    /**
     * Obtiene el valor de la propiedad idImportePercibidoMetalico.
     * 
     * @return possible object is
     *         {@link IDImportePercibidoMetalicoPFType }
     *         
     */
    public IDImportePercibidoMetalicoPFType getIDImportePercibidoMetalico() {
        return idImportePercibidoMetalico;
    }

    /**
     * Define el valor de la propiedad idImportePercibidoMetalico.
     * 
     * @param value
     *     allowed object is
     *     {@link IDImportePercibidoMetalicoPFType }
     *     
     */
    public void setIDImportePercibidoMetalico(IDImportePercibidoMetalicoPFType value) {
        // Keeps the reference; null is accepted.
        this.idImportePercibidoMetalico = value;
    }

}
