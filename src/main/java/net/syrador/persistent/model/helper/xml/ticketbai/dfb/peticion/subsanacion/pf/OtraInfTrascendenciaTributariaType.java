package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Tipo bloque destinado a aportar información de otros campos informativos que tienen alta trascendencia tributaria.
 *         
 * 
 * <p>Clase Java para OtraInfTrascendenciaTributariaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OtraInfTrascendenciaTributariaType", propOrder = {
    "numRegistroAcuerdoFacturacion",
    "referenciaExterna",
    "entidadSucedida"
})
public class OtraInfTrascendenciaTributariaType {

    // All three elements are optional, and any that are null are omitted. An object with all three
    // null still marshals as an element with no children. The output order is
    // NumRegistroAcuerdoFacturacion, then ReferenciaExterna, then EntidadSucedida, as fixed by
    // propOrder.
    @XmlElement(name = "NumRegistroAcuerdoFacturacion")
    protected String numRegistroAcuerdoFacturacion;
    @XmlElement(name = "ReferenciaExterna")
    protected String referenciaExterna;
    @XmlElement(name = "EntidadSucedida")
    protected EntidadSucedidaType entidadSucedida;

    /**
     * Obtiene el valor de la propiedad numRegistroAcuerdoFacturacion.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumRegistroAcuerdoFacturacion() {
        return numRegistroAcuerdoFacturacion;
    }

    /**
     * Define el valor de la propiedad numRegistroAcuerdoFacturacion.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumRegistroAcuerdoFacturacion(String value) {
        this.numRegistroAcuerdoFacturacion = value;
    }

    /**
     * Obtiene el valor de la propiedad referenciaExterna.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReferenciaExterna() {
        return referenciaExterna;
    }

    /**
     * Define el valor de la propiedad referenciaExterna.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReferenciaExterna(String value) {
        this.referenciaExterna = value;
    }

    /**
     * Obtiene el valor de la propiedad entidadSucedida.
     * 
     * @return
     *     possible object is
     *     {@link EntidadSucedidaType }
     *     
     */
    public EntidadSucedidaType getEntidadSucedida() {
        return entidadSucedida;
    }

    /**
     * Define el valor de la propiedad entidadSucedida.
     * 
     * @param value
     *     allowed object is
     *     {@link EntidadSucedidaType }
     *     
     */
    public void setEntidadSucedida(EntidadSucedidaType value) {
        // The setter keeps the given EntidadSucedidaType reference, so changes made to that object
        // afterwards appear in the output.
        this.entidadSucedida = value;
    }

}
