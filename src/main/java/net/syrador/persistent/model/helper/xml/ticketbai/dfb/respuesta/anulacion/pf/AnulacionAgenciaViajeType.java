package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para AnulacionAgenciaViajeType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionAgenciaViajeType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {"idAgenciaViaje"})
public class AnulacionAgenciaViajeType {

    // The class names its own namespace, so the type keeps that XML name even if moved. The
    // element is IDAgenciaViaje, and with field access the getter and setter names do not affect
    // binding.
    @XmlElement(name = "IDAgenciaViaje", required = true)
    protected IDAgenciaViajeType idAgenciaViaje;

    /**
     * Obtiene el valor de la propiedad idAgenciaViaje.
     *
     * @return
     * possible object is
     * {@link IDAgenciaViajeType }
     *
     */
    public IDAgenciaViajeType getIDAgenciaViaje() {
        return idAgenciaViaje;
    }

    /**
     * Define el valor de la propiedad idAgenciaViaje.
     *
     * @param value
     * allowed object is
     * {@link IDAgenciaViajeType }
     *
     */
    public void setIDAgenciaViaje(IDAgenciaViajeType value) {
        this.idAgenciaViaje = value;
    }

}
