package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionFacturaEmitidaSinSGType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionFacturaEmitidaSinSGType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IDFactura" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}IDFacturaType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionFacturaEmitidaSinSGType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idFactura"
})
public class AnulacionFacturaEmitidaSinSGType {

    // Both this element and IDIngreso in AnulacionIngresoSinSGType are built from IDFacturaType.
    // Field access means JAXB ignores the accessors, so keep the field name matched to propOrder.
    // A null value is silently omitted when marshalling without schema validation, even though
    // IDFactura is required.
    @XmlElement(name = "IDFactura", required = true)
    protected IDFacturaType idFactura;

    /**
     * Obtiene el valor de la propiedad idFactura.
     * 
     * @return possible object is
     *         {@link IDFacturaType }
     *         
     */
    public IDFacturaType getIDFactura() {
        return idFactura;
    }

    /**
     * Define el valor de la propiedad idFactura.
     * 
     * @param value
     *     allowed object is
     *     {@link IDFacturaType }
     *     
     */
    public void setIDFactura(IDFacturaType value) {
        this.idFactura = value;
    }

}
