package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionImportePercibidoMetalicoPJType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionImportePercibidoMetalicoPJType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IDImportePercibidoMetalico" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}IDImportePercibidoMetalicoPJType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionImportePercibidoMetalicoPJType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idImportePercibidoMetalico"
})
public class AnulacionImportePercibidoMetalicoPJType {

    // Counterpart of AnulacionImportePercibidoMetalicoPFType, with an
    // IDImportePercibidoMetalicoPJType child under the same element name. Field access means JAXB
    // never calls these accessors, so any check added to the setter is skipped on unmarshal.
    // required marks the element in a generated schema only; at runtime a null value just yields
    // no element.
    @XmlElement(name = "IDImportePercibidoMetalico", required = true)
    protected IDImportePercibidoMetalicoPJType idImportePercibidoMetalico;

    /**
     * Obtiene el valor de la propiedad idImportePercibidoMetalico.
     * 
     * @return possible object is
     *         {@link IDImportePercibidoMetalicoPJType }
     *         
     */
    public IDImportePercibidoMetalicoPJType getIDImportePercibidoMetalico() {
        return idImportePercibidoMetalico;
    }

    /**
     * Define el valor de la propiedad idImportePercibidoMetalico.
     * 
     * @param value
     *     allowed object is
     *     {@link IDImportePercibidoMetalicoPJType }
     *     
     */
    public void setIDImportePercibidoMetalico(IDImportePercibidoMetalicoPJType value) {
        // Stores the reference unchanged; null is accepted.
        this.idImportePercibidoMetalico = value;
    }

}
