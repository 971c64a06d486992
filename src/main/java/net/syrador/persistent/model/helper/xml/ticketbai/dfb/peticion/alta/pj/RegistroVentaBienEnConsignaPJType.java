package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroVentaBienEnConsignaPJType complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera
 * que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="RegistroVentaBienEnConsignaPJType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IDVentaEnConsigna" type="{}IDVentaEnConsignaType"/>
 *         &lt;element name="SituacionRegistro" type="{}SituacionRegistroType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroVentaBienEnConsignaPJType", propOrder = {
    "idVentaEnConsigna",
    "situacionRegistro"
})
public class RegistroVentaBienEnConsignaPJType {

    // The element and field are named for VentaEnConsigna, not VentaBienEnConsigna as the class
    // is. propOrder must use the field name idVentaEnConsigna.
    @XmlElement(name = "IDVentaEnConsigna", required = true)
    protected IDVentaEnConsignaType idVentaEnConsigna;
    // Written after IDVentaEnConsigna, per the schema sequence.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Obtiene el valor de la propiedad idVentaEnConsigna.
     * 
     * @return
     *     possible object is
     *     {@link IDVentaEnConsignaType }
     *     
     */
    public IDVentaEnConsignaType getIDVentaEnConsigna() {
        // Null until set or unmarshalled.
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
        // Accepts null, since required = true is a schema rule only.
        this.idVentaEnConsigna = value;
    }

    /**
     * Obtiene el valor de la propiedad situacionRegistro.
     * 
     * @return
     *     possible object is
     *     {@link SituacionRegistroType }
     *     
     */
    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    /**
     * Define el valor de la propiedad situacionRegistro.
     * 
     * @param value
     *     allowed object is
     *     {@link SituacionRegistroType }
     *     
     */
    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
