package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Clase que anula la declaración de importe percibido metálico por una persona jurídica
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionImportePercibidoMetalicoPJType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {"idImportePercibidoMetalico"})
public class AnulacionImportePercibidoMetalicoPJType {

    // Field access binds this field directly, so the element name comes from this annotation, not
    // the getter. Renaming the field also means updating propOrder.
    @XmlElement(name = "IDImportePercibidoMetalico", required = true)
    protected IDImportePercibidoMetalicoPJType idImportePercibidoMetalico;

    /**
     * Identificador del importe percibido en metálico.
     * 
     * @return
     *     possible object is
     *     {@link IDImportePercibidoMetalicoPJType }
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
        // Null is accepted. required only shapes the generated schema, so a null value is simply
        // not written.
        this.idImportePercibidoMetalico = value;
    }

}
