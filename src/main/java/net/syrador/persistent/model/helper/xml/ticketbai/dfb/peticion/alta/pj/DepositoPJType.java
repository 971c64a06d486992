package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para DepositoPJType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DepositoPJType", propOrder = {
    "depositario",
    "direccionAlmacen"
})
public class DepositoPJType {

    // Optional. The depositary is held by reference, so changes made to it after setDepositario
    // still appear in the marshalled output.
    @XmlElement(name = "Depositario")
    protected DeclaradoIntracomunitarioType depositario;
    // Marked required, yet JAXB writes nothing and raises no error if it is null. The address is a
    // single free-text string.
    @XmlElement(name = "DireccionAlmacen", required = true)
    protected String direccionAlmacen;

    /**
     * Obtiene el valor de la propiedad depositario.
     * 
     * @return
     *     possible object is
     *     {@link DeclaradoIntracomunitarioType }
     *     
     */
    public DeclaradoIntracomunitarioType getDepositario() {
        return depositario;
    }

    /**
     * Define el valor de la propiedad depositario.
     * 
     * @param value
     *     allowed object is
     *     {@link DeclaradoIntracomunitarioType }
     *     
     */
    public void setDepositario(DeclaradoIntracomunitarioType value) {
        this.depositario = value;
    }

    /**
     * Obtiene el valor de la propiedad direccionAlmacen.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDireccionAlmacen() {
        return direccionAlmacen;
    }

    /**
     * Define el valor de la propiedad direccionAlmacen.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDireccionAlmacen(String value) {
        this.direccionAlmacen = value;
    }

}
