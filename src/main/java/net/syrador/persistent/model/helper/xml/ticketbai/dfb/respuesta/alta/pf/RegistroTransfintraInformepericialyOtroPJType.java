package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The element names and their order are the same as in RegistroTransferenciaPericialOtroPJType,
 * but here the identifier is bound to IDTransfintraInformepericialyOtroType. The two classes
 * therefore cannot share an identifier object. Binding is by field, so the getter names do not
 * affect the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroTransfintraInformepericialyOtroPJType", propOrder = {
    "idTransferenciaPericialOtro",
    "situacionRegistro"
})
public class RegistroTransfintraInformepericialyOtroPJType {

    // The field name must stay as listed in propOrder. The XML name comes only from this
    // annotation.
    @XmlElement(name = "IDTransferenciaPericialOtro", required = true)
    protected IDTransfintraInformepericialyOtroType idTransferenciaPericialOtro;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Gets the value of the idTransferenciaPericialOtro property.
     * 
     * @return
     *     possible object is {@link IDTransfintraInformepericialyOtroType }
     *     
     */
    public IDTransfintraInformepericialyOtroType getIDTransferenciaPericialOtro() {
        return idTransferenciaPericialOtro;
    }

    /**
     * Sets the value of the idTransferenciaPericialOtro property.
     * 
     * @param value
     *     allowed object is {@link IDTransfintraInformepericialyOtroType }
     *     
     */
    public void setIDTransferenciaPericialOtro(IDTransfintraInformepericialyOtroType value) {
        this.idTransferenciaPericialOtro = value;
    }

    /**
     * Gets the value of the situacionRegistro property.
     * 
     * @return
     *     possible object is {@link SituacionRegistroType }
     *     
     */
    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    /**
     * Sets the value of the situacionRegistro property.
     * 
     * @param value
     *     allowed object is {@link SituacionRegistroType }
     *     
     */
    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
