package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cabecera",
    "datosPresentacion",
    "registros"
})
@XmlRootElement(name = "LROEPJ240FacturasEmitidasSinSGAltaModifRespuesta", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/LROE_PJ_240_1_2_FacturasEmitidas_SinSG_AltaModifRespuesta_V1_0_1.xsd")
public class LROEPJ240FacturasEmitidasSinSGAltaModifRespuesta {

    // Only the root element name carries the namespace given on the class. All three children are
    // optional here, so each getter can return null when the response omits that block. propOrder
    // fixes the marshalled order as Cabecera, DatosPresentacion, Registros.
    @XmlElement(name = "Cabecera")
    protected Cabecera240Type cabecera;
    @XmlElement(name = "DatosPresentacion")
    protected DatosPresentacionType datosPresentacion;
    @XmlElement(name = "Registros")
    protected RegistrosFacturaSinSGType registros;

    /**
     * Obtiene el valor de la propiedad cabecera.
     *
     * @return
     *     possible object is
     *     {@link Cabecera240Type }
     *
     */
    public Cabecera240Type getCabecera() {
        return cabecera;
    }

    /**
     * Define el valor de la propiedad cabecera.
     *
     * @param value
     *     allowed object is
     *     {@link Cabecera240Type }
     *
     */
    public void setCabecera(Cabecera240Type value) {
        // The setters store the passed reference without copying. Later changes to that object
        // show up when this response is marshalled.
        this.cabecera = value;
    }

    /**
     * Obtiene el valor de la propiedad datosPresentacion.
     *
     * @return
     *     possible object is
     *     {@link DatosPresentacionType }
     *
     */
    public DatosPresentacionType getDatosPresentacion() {
        return datosPresentacion;
    }

    /**
     * Define el valor de la propiedad datosPresentacion.
     *
     * @param value
     *     allowed object is
     *     {@link DatosPresentacionType }
     *
     */
    public void setDatosPresentacion(DatosPresentacionType value) {
        this.datosPresentacion = value;
    }

    /**
     * Obtiene el valor de la propiedad registros.
     *
     * @return
     *     possible object is
     *     {@link RegistrosFacturaSinSGType }
     *
     */
    public RegistrosFacturaSinSGType getRegistros() {
        return registros;
    }

    /**
     * Define el valor de la propiedad registros.
     *
     * @param value
     *     allowed object is
     *     {@link RegistrosFacturaSinSGType }
     *
     */
    public void setRegistros(RegistrosFacturaSinSGType value) {
        this.registros = value;
    }

}
