package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionCriterioCajaCobroPJType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionCriterioCajaCobroPJType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IDCobro" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}IDCriterioCajaCobroPJType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionCriterioCajaCobroPJType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idCobro"
})
public class AnulacionCriterioCajaCobroPJType {

    // Access is FIELD, so JAXB reads and writes this field directly and never calls the accessors.
    // Renaming the field means updating propOrder too. required only affects schema generation:
    // marshalling does not reject a null value, it simply leaves IDCobro out.
    @XmlElement(name = "IDCobro", required = true)
    protected IDCriterioCajaCobroPJType idCobro;

    /**
     * Obtiene el valor de la propiedad idCobro.
     * 
     * @return possible object is
     *         {@link IDCriterioCajaCobroPJType }
     *         
     */
    public IDCriterioCajaCobroPJType getIDCobro() {
        return idCobro;
    }

    /**
     * Define el valor de la propiedad idCobro.
     * 
     * @param value
     *     allowed object is
     *     {@link IDCriterioCajaCobroPJType }
     *     
     */
    public void setIDCobro(IDCriterioCajaCobroPJType value) {
        // Keeps the reference as passed; null is accepted.
        this.idCobro = value;
    }

}
