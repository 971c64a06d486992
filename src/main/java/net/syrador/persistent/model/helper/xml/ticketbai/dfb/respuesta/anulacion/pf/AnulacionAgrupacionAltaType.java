package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para AnulacionAgrupacionAltaType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionAgrupacionAltaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {"idAgrupacionAlta"})
public class AnulacionAgrupacionAltaType {

    // This holds the same IDAgrupacionType as AnulacionAgrupacionBajaType. Only the element name
    // IDAgrupacionAlta tells the two apart in XML. A null value omits the element.
    @XmlElement(name = "IDAgrupacionAlta", required = true)
    protected IDAgrupacionType idAgrupacionAlta;

    /**
     * Obtiene el valor de la propiedad idAgrupacionAlta.
     *
     * @return
     * possible object is
     * {@link IDAgrupacionType }
     *
     */
    public IDAgrupacionType getIDAgrupacionAlta() {
        return idAgrupacionAlta;
    }

    /**
     * Define el valor de la propiedad idAgrupacionAlta.
     *
     * @param value
     * allowed object is
     * {@link IDAgrupacionType }
     *
     */
    public void setIDAgrupacionAlta(IDAgrupacionType value) {
        this.idAgrupacionAlta = value;
    }

}
