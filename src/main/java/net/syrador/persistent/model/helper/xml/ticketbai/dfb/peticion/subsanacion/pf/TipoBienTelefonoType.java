package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A single required text element. JAXB reads and writes the field directly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoBienTelefonoType", propOrder = {
    "numeroTelefono"
})
public class TipoBienTelefonoType {

    @XmlElement(name = "NumeroTelefono", required = true)
    protected String numeroTelefono;

    /**
     * Gets the value of the numeroTelefono property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumeroTelefono() {
        return numeroTelefono;
    }

    /**
     * Sets the value of the numeroTelefono property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumeroTelefono(String value) {
        // Any string, including null, is stored as given. Null means the element is omitted when
        // marshalling.
        this.numeroTelefono = value;
    }

}
