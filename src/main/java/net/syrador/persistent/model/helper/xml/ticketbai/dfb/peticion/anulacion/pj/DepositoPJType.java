package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DepositoPJType", propOrder = {
    "depositario",
    "direccionAlmacen"
})
public class DepositoPJType {

    // Optional; when present it is a DeclaradoIntracomunitarioType and so carries that type's own
    // required name element.
    @XmlElement(name = "Depositario")
    protected DeclaradoIntracomunitarioType depositario;
    // Required only in the schema sense; this class accepts and stores null.
    @XmlElement(name = "DireccionAlmacen", required = true)
    protected String direccionAlmacen;

    /**
     * Obtiene el valor de la propiedad depositario.
     *
     * @return possible object is {@link DeclaradoIntracomunitarioType }
     */
    public DeclaradoIntracomunitarioType getDepositario() {
        return depositario;
    }

    /**
     * Define el valor de la propiedad depositario.
     *
     * @param value allowed object is {@link DeclaradoIntracomunitarioType }
     */
    public void setDepositario(DeclaradoIntracomunitarioType value) {
        this.depositario = value;
    }

    /**
     * Obtiene el valor de la propiedad direccionAlmacen.
     *
     * @return possible object is {@link String }
     */
    public String getDireccionAlmacen() {
        return direccionAlmacen;
    }

    /**
     * Define el valor de la propiedad direccionAlmacen.
     *
     * @param value allowed object is {@link String }
     */
    public void setDireccionAlmacen(String value) {
        this.direccionAlmacen = value;
    }

}
