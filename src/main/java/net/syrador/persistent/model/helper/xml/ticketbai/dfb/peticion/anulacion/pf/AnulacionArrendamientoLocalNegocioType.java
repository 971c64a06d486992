package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnulacionArrendamientoLocalNegocioType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionArrendamientoLocalNegocioType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idArrendamientoLocalNegocio"
})
public class AnulacionArrendamientoLocalNegocioType {

    // JAXB binds this field directly. required only marks the element as mandatory in the schema,
    // so a null value is left out on marshalling. The type name is qualified by the namespace in
    // @XmlType and must keep matching that schema.
    @XmlElement(name = "IDArrendamientoLocalNegocio", required = true)
    protected IDArrendamientoLocalNegocioType idArrendamientoLocalNegocio;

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

}
