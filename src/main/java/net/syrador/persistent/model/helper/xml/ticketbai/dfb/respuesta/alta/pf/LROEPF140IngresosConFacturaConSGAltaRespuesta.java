package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 					Respuesta al alta de ingresos con factura con SG del modelo 140.
 * 					
 * 
 * <p>Clase Java para anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cabecera",
    "datosPresentacion",
    "registros"
})
@XmlRootElement(name = "LROEPF140IngresosConFacturaConSGAltaRespuesta", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/LROE_PF_140_1_1_Ingresos_ConfacturaConSG_AltaRespuesta_V1_0_2.xsd")
public class LROEPF140IngresosConFacturaConSGAltaRespuesta {

    // Field access binds these fields directly, so propOrder must name them exactly. If a name
    // does not match, JAXBContext creation fails. propOrder also fixes the marshalled order:
    // Cabecera, DatosPresentacion, Registros.
    @XmlElement(name = "Cabecera")
    protected Cabecera140Type cabecera;
    @XmlElement(name = "DatosPresentacion")
    protected DatosPresentacionType datosPresentacion;
    // None of the three elements is marked required, so any of them may be null after
    // unmarshalling a response.
    @XmlElement(name = "Registros")
    protected RegistrosFacturaConSGType registros;

    /**
     * Obtiene el valor de la propiedad cabecera.
     * 
     * @return
     *     possible object is
     *     {@link Cabecera140Type }
     *     
     */
    public Cabecera140Type getCabecera() {
        // Returns null when the response had no Cabecera. Check for null before reading into it.
        return cabecera;
    }

    /**
     * Define el valor de la propiedad cabecera.
     * 
     * @param value
     *     allowed object is
     *     {@link Cabecera140Type }
     *     
     */
    public void setCabecera(Cabecera140Type value) {
        // Setting null removes the element from the marshalled output rather than writing an empty
        // one.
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
