package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para AnulacionArrendamientoLocalNegocioType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionArrendamientoLocalNegocioType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {"idArrendamientoLocalNegocio"})
public class AnulacionArrendamientoLocalNegocioType {

    // The element name IDArrendamientoLocalNegocio comes from this annotation, not from the getter
    // name. Field access means JAXB sets the field directly when reading, so setter logic would
    // not run. A null value leaves the element out.
    @XmlElement(name = "IDArrendamientoLocalNegocio", required = true)
    protected IDArrendamientoLocalNegocioType idArrendamientoLocalNegocio;

    /**
     * Obtiene el valor de la propiedad idArrendamientoLocalNegocio.
     *
     * @return
     * possible object is
     * {@link IDArrendamientoLocalNegocioType }
     *
     */
    public IDArrendamientoLocalNegocioType getIDArrendamientoLocalNegocio() {
        return idArrendamientoLocalNegocio;
    }

    /**
     * Define el valor de la propiedad idArrendamientoLocalNegocio.
     *
     * @param value
     * allowed object is
     * {@link IDArrendamientoLocalNegocioType }
     *
     */
    public void setIDArrendamientoLocalNegocio(IDArrendamientoLocalNegocioType value) {
        this.idArrendamientoLocalNegocio = value;
    }

}
