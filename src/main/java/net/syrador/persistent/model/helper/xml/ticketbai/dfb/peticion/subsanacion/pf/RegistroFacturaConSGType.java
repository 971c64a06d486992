package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The identifier is written before SituacionRegistro. JAXB binds the fields directly, so propOrder
 * must list the field names exactly, or the JAXBContext cannot be built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroFacturaConSGType", propOrder = {
    "identificador",
    "situacionRegistro"
})
public class RegistroFacturaConSGType {

    // This holds IdentificadorFacturaConSGType, unlike the IDFacturaType used by the SinSG record.
    @XmlElement(name = "Identificador", required = true)
    protected IdentificadorFacturaConSGType identificador;
    // Without a schema on the marshaller, a null value is left out rather than rejected.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Gets the value of the identificador property.
     * 
     * @return
     *     possible object is
     *     {@link IdentificadorFacturaConSGType }
     *     
     */
    public IdentificadorFacturaConSGType getIdentificador() {
        return identificador;
    }

    /**
     * Sets the value of the identificador property.
     * 
     * @param value
     *     allowed object is
     *     {@link IdentificadorFacturaConSGType }
     *     
     */
    public void setIdentificador(IdentificadorFacturaConSGType value) {
        this.identificador = value;
    }

    /**
     * Gets the value of the situacionRegistro property.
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
     * Sets the value of the situacionRegistro property.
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
