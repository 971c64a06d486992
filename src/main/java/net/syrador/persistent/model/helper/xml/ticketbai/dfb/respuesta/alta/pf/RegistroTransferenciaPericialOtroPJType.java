package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding goes through the fields, so accessor names such as getIDTransferenciaPericialOtro have
 * no effect on the XML. propOrder lists Java field names, not element names, and puts
 * IDTransferenciaPericialOtro before SituacionRegistro. If a field is renamed without updating
 * propOrder, the JAXB context will not be created.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroTransferenciaPericialOtroPJType", propOrder = {
    "idTransferenciaPericialOtro",
    "situacionRegistro"
})
public class RegistroTransferenciaPericialOtroPJType {

    // required = true only shapes a generated schema. Marshalling a null value just leaves the
    // element out.
    @XmlElement(name = "IDTransferenciaPericialOtro", required = true)
    protected IDTransferenciaPericialOtroType idTransferenciaPericialOtro;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Gets the value of the idTransferenciaPericialOtro property.
     * 
     * @return
     *     possible object is {@link IDTransferenciaPericialOtroType }
     *     
     */
    public IDTransferenciaPericialOtroType getIDTransferenciaPericialOtro() {
        return idTransferenciaPericialOtro;
    }

    /**
     * Sets the value of the idTransferenciaPericialOtro property.
     * 
     * @param value
     *     allowed object is {@link IDTransferenciaPericialOtroType }
     *     
     */
    public void setIDTransferenciaPericialOtro(IDTransferenciaPericialOtroType value) {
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
