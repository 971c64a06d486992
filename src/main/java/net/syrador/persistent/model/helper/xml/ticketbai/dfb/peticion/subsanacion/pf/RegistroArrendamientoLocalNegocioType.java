package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The lease identifier is written before SituacionRegistro. JAXB reads the fields directly, so
 * propOrder must hold the field names exactly as declared, or the JAXBContext cannot be built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroArrendamientoLocalNegocioType", propOrder = {
    "idArrendamientoLocalNegocio",
    "situacionRegistro"
})
public class RegistroArrendamientoLocalNegocioType {

    // The getter and setter carry an upper-case ID prefix, but the element name comes only from
    // this annotation.
    @XmlElement(name = "IDArrendamientoLocalNegocio", required = true)
    protected IDArrendamientoLocalNegocioType idArrendamientoLocalNegocio;
    // required has effect only through a schema. Without one, a null value is simply omitted on
    // output.
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * Gets the value of the idArrendamientoLocalNegocio property.
     * 
     * @return
     *     possible object is
     *     {@link IDArrendamientoLocalNegocioType }
     *     
     */
    public IDArrendamientoLocalNegocioType getIDArrendamientoLocalNegocio() {
        return idArrendamientoLocalNegocio;
    }

    /**
     * Sets the value of the idArrendamientoLocalNegocio property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDArrendamientoLocalNegocioType }
     *     
     */
    public void setIDArrendamientoLocalNegocio(IDArrendamientoLocalNegocioType value) {
        this.idArrendamientoLocalNegocio = value;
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
