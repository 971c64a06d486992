package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para AnulacionAgrupacionBajaType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionAgrupacionBajaType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {"idAgrupacionBaja"})
public class AnulacionAgrupacionBajaType {

    // This holds the same IDAgrupacionType as AnulacionAgrupacionAltaType. Only the element name
    // IDAgrupacionBaja distinguishes them. A null value is not rejected on marshalling, and the
    // element is simply left out.
    @XmlElement(name = "IDAgrupacionBaja", required = true)
    protected IDAgrupacionType idAgrupacionBaja;

    /**
     * Obtiene el valor de la propiedad idAgrupacionBaja.
     *
     * @return
     * possible object is
     * {@link IDAgrupacionType }
     *
     */
    public IDAgrupacionType getIDAgrupacionBaja() {
        return idAgrupacionBaja;
    }

    /**
     * Define el valor de la propiedad idAgrupacionBaja.
     *
     * @param value
     * allowed object is
     * {@link IDAgrupacionType }
     *
     */
    public void setIDAgrupacionBaja(IDAgrupacionType value) {
        this.idAgrupacionBaja = value;
    }

}
