package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionCriterioCajaPagoPFType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionCriterioCajaPagoPFType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IDPago" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}IDCriterioCajaPagoPFType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionCriterioCajaPagoPFType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idPago"
})
public class AnulacionCriterioCajaPagoPFType {

    // IDPago is the only child and is bound by field access, so the accessors below play no part
    // in marshalling. The field name must stay in step with propOrder. Without schema validation
    // on the marshaller, a null here produces no IDPago element rather than an error.
    @XmlElement(name = "IDPago", required = true)
    protected IDCriterioCajaPagoPFType idPago;

    /**
     * Obtiene el valor de la propiedad idPago.
     * 
     * @return possible object is
     *         {@link IDCriterioCajaPagoPFType }
     *         
     */
    public IDCriterioCajaPagoPFType getIDPago() {
        return idPago;
    }

    /**
     * Define el valor de la propiedad idPago.
     * 
     * @param value
     *     allowed object is
     *     {@link IDCriterioCajaPagoPFType }
     *     
     */
    public void setIDPago(IDCriterioCajaPagoPFType value) {
        // No copy or check is made; null clears the value.
        this.idPago = value;
    }

}
