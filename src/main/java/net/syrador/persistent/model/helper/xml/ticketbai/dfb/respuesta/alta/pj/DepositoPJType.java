package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * <p>Java class for DepositoPJType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DepositoPJType", propOrder = {
    "depositario",
    "direccionAlmacen"
})
public class DepositoPJType {

    // Reuses DeclaradoIntracomunitarioType, so the depositary carries the same optional NIF and
    // IDOtro pair and the required name. It may itself be null here.
    @XmlElement(name = "Depositario")
    protected DeclaradoIntracomunitarioType depositario;
    // Required only in the schema sense; a null value writes no DireccionAlmacen element, and no
    // error is raised without validation.
    @XmlElement(name = "DireccionAlmacen", required = true)
    protected String direccionAlmacen;

    /**
     * Gets the value of the depositario property.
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
     * Sets the value of the depositario property.
     *
     * @param value
     *     allowed object is
     *     {@link DeclaradoIntracomunitarioType }
     *
     */
    public void setDepositario(DeclaradoIntracomunitarioType value) {
        // The given object is stored by reference, not copied.
        this.depositario = value;
    }

    /**
     * Gets the value of the direccionAlmacen property.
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
     * Sets the value of the direccionAlmacen property.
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
