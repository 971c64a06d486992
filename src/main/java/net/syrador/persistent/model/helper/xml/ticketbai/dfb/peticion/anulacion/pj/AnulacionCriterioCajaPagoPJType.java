package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionCriterioCajaPagoPJType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionCriterioCajaPagoPJType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IDPago" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}IDCriterioCajaPagoPJType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionCriterioCajaPagoPJType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idPago"
})
public class AnulacionCriterioCajaPagoPJType {

    // The element type is IDCriterioCajaPagoPJType, not the PF type used in
    // AnulacionCriterioCajaPagoPFType. Both classes write an element named IDPago, so only the
    // Java type tells them apart. JAXB binds the field directly, and a null value is omitted on
    // output unless a schema is attached for validation.
    @XmlElement(name = "IDPago", required = true)
    protected IDCriterioCajaPagoPJType idPago;

    /**
     * Obtiene el valor de la propiedad idPago.
     * 
     * @return possible object is
     *         {@link IDCriterioCajaPagoPJType }
     *         
     */
    public IDCriterioCajaPagoPJType getIDPago() {
        return idPago;
    }

    /**
     * Define el valor de la propiedad idPago.
     * 
     * @param value
     *     allowed object is
     *     {@link IDCriterioCajaPagoPJType }
     *     
     */
    public void setIDPago(IDCriterioCajaPagoPJType value) {
        // Stores the reference unchanged; null is accepted.
        this.idPago = value;
    }

}
