package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionVentaEnConsignaType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionVentaEnConsignaType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IDVentaEnConsigna" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}IDVentaEnConsignaType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionVentaEnConsignaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idVentaEnConsigna"
})
public class AnulacionVentaEnConsignaType {

    // Field access binds idVentaEnConsigna directly, so setIDVentaEnConsigna is not called on
    // unmarshal and any logic added there would be skipped. propOrder names the field, not the
    // element. Without schema validation, a null value yields no IDVentaEnConsigna element instead
    // of an error.
    @XmlElement(name = "IDVentaEnConsigna", required = true)
    protected IDVentaEnConsignaType idVentaEnConsigna;

    /**
     * Obtiene el valor de la propiedad idVentaEnConsigna.
     * 
     * @return possible object is
     *         {@link IDVentaEnConsignaType }
     *         
     */
    public IDVentaEnConsignaType getIDVentaEnConsigna() {
        return idVentaEnConsigna;
    }

    /**
     * Define el valor de la propiedad idVentaEnConsigna.
     * 
     * @param value
     *     allowed object is
     *     {@link IDVentaEnConsignaType }
     *     
     */
    public void setIDVentaEnConsigna(IDVentaEnConsignaType value) {
        // Stores the reference as given; null is accepted.
        this.idVentaEnConsigna = value;
    }

}
