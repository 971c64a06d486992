package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnulacionIdentificadorFacturaConSGType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionIdentificadorFacturaConSGType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idFactura",
    "anulacionTicketBai"
})
public class AnulacionIdentificadorFacturaConSGType {

    // Both elements are optional, and nothing in this class requires either one. If both are null,
    // the element is written with no content. When both are set, IDFactura comes first because
    // propOrder fixes that order.
    @XmlElement(name = "IDFactura")
    protected IDFacturaType idFactura;
    // This value is written as base64 text. The array is stored by reference, not copied, so the
    // caller must not change it after calling the setter.
    @XmlElement(name = "AnulacionTicketBai")
    protected byte[] anulacionTicketBai;

    /**
     * Gets the value of the idFactura property.
     * 
     * @return
     *     possible object is
     *     {@link IDFacturaType }
     *     
     */
    public IDFacturaType getIDFactura() {
        return idFactura;
    }

    /**
     * Sets the value of the idFactura property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDFacturaType }
     *     
     */
    public void setIDFactura(IDFacturaType value) {
        this.idFactura = value;
    }

    /**
     * Gets the value of the anulacionTicketBai property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getAnulacionTicketBai() {
        return anulacionTicketBai;
    }

    /**
     * Sets the value of the anulacionTicketBai property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setAnulacionTicketBai(byte[] value) {
        this.anulacionTicketBai = value;
    }

}
