package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para TipoBienTelefonoType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoBienTelefonoType", propOrder = {"numeroTelefono"})
public class TipoBienTelefonoType {

    // The number is held as a String, so leading zeros, spaces or a plus sign are kept exactly as
    // given. No format is checked here, and a null value omits the element.
    @XmlElement(name = "NumeroTelefono", required = true)
    protected String numeroTelefono;

    /**
     * Obtiene el valor de la propiedad numeroTelefono.
     *
     * @return
     * possible object is
     * {@link String }
     *
     */
    public String getNumeroTelefono() {
        return numeroTelefono;
    }

    /**
     * Define el valor de la propiedad numeroTelefono.
     *
     * @param value
     * allowed object is
     * {@link String }
     *
     */
    public void setNumeroTelefono(String value) {
        this.numeroTelefono = value;
    }

}
