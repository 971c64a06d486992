package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cabecera",
    "datosPresentacion",
    "registros"
})
@XmlRootElement(name = "LROEPJ240FacturasEmitidasConSGAltaRespuesta", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/LROE_PJ_240_1_1_FacturasEmitidas_ConSG_AltaRespuesta_V1_0_1.xsd")
public class LROEPJ240FacturasEmitidasConSGAltaRespuesta {

    // The namespace set on the root element does not pass to children. Child element names resolve
    // through JAXB's package defaults. Cabecera, DatosPresentacion and Registros are all optional,
    // so a response missing any of them unmarshals with that field left null.
    @XmlElement(name = "Cabecera")
    protected Cabecera240Type cabecera;
    @XmlElement(name = "DatosPresentacion")
    protected DatosPresentacionType datosPresentacion;
    // Callers reading Registros must check for null first, since nothing here creates it.
    @XmlElement(name = "Registros")
    protected RegistrosFacturaConSGType registros;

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
     *     {@link RegistrosFacturaConSGType }
     *     
     */
    public RegistrosFacturaConSGType getRegistros() {
        return registros;
    }

    /**
     * Define el valor de la propiedad registros.
     * 
     * @param value
     *     allowed object is
     *     {@link RegistrosFacturaConSGType }
     *     
     */
    public void setRegistros(RegistrosFacturaConSGType value) {
        this.registros = value;
    }

}
