/*
 * Root element of a request document in the namespace given below, made of a Cabecera header
 * followed by a FacturasEmitidas block, in the order propOrder fixes. JAXB reads and writes the
 * two fields directly, and the plain getters and setters let callers build the request before
 * marshalling it or read it after unmarshalling.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>anonymous complex type的 Java 类。</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cabecera",
    "facturasEmitidas"
})
@XmlRootElement(name = "LROEPJ240FacturasEmitidasSinSGAltaModifPeticion", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/LROE_PJ_240_1_2_FacturasEmitidas_SinSG_AltaModifPeticion_V1_0_1.xsd")
public class LROEPJ240FacturasEmitidasSinSGAltaModifPeticion {

    // Both fields start null, and the setters store the references as given, so a caller must set
    // both before marshalling to produce both required elements.
    @XmlElement(name = "Cabecera", required = true)
    protected Cabecera240Type cabecera;
    @XmlElement(name = "FacturasEmitidas", required = true)
    protected FacturasEmitidasSinSGType facturasEmitidas;

    /**
     * 获取cabecera属性的值。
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
     * 设置cabecera属性的值。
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
     * 获取facturasEmitidas属性的值。
     * 
     * @return
     *     possible object is
     *     {@link FacturasEmitidasSinSGType }
     *     
     */
    public FacturasEmitidasSinSGType getFacturasEmitidas() {
        return facturasEmitidas;
    }

    /**
     * 设置facturasEmitidas属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link FacturasEmitidasSinSGType }
     *     
     */
    public void setFacturasEmitidas(FacturasEmitidasSinSGType value) {
        // Replacing this object swaps the whole emitted-invoices block at once.
        this.facturasEmitidas = value;
    }

}
