package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AnulacionFacturaConSGType complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera
 * encontrar en esta clase.
 * 
 * <pre>
 * &lt;complexType name="AnulacionFacturaConSGType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="AnulacionTicketBai" type="{https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposComunes.xsd}AnulacionTicketBaiType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionFacturaConSGType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "anulacionTicketBai"
})
public class AnulacionFacturaConSGType {

    // A byte[] field maps to xs:base64Binary, so JAXB writes the bytes as base64 text and decodes
    // them again on unmarshal. The array is shared, not copied. Changes the caller makes after
    // setting it, or to the array returned by the getter, alter what gets marshalled.
    @XmlElement(name = "AnulacionTicketBai", required = true)
    protected byte[] anulacionTicketBai;

    /**
     * Obtiene el valor de la propiedad anulacionTicketBai.
     * 
     * @return possible object is
     *         byte[]
     */
    public byte[] getAnulacionTicketBai() {
        return anulacionTicketBai;
    }

    /**
     * Define el valor de la propiedad anulacionTicketBai.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setAnulacionTicketBai(byte[] value) {
        this.anulacionTicketBai = value;
    }

}
