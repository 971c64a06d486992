package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>OtraInfTrascendenciaTributariaType complex type的 Java 类。</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OtraInfTrascendenciaTributariaType", propOrder = {
    "numRegistroAcuerdoFacturacion",
    "referenciaExterna",
    "entidadSucedida"
})
public class OtraInfTrascendenciaTributariaType {

    // All three elements are optional and independent; none of the setters checks or clears the
    // others.
    @XmlElement(name = "NumRegistroAcuerdoFacturacion")
    protected String numRegistroAcuerdoFacturacion;
    @XmlElement(name = "ReferenciaExterna")
    protected String referenciaExterna;
    @XmlElement(name = "EntidadSucedida")
    protected EntidadSucedidaType entidadSucedida;

    /**
     * 获取numRegistroAcuerdoFacturacion属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumRegistroAcuerdoFacturacion() {
        // Null when NumRegistroAcuerdoFacturacion is absent; the text is stored unchanged.
        return numRegistroAcuerdoFacturacion;
    }

    /**
     * 设置numRegistroAcuerdoFacturacion属性的值。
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
     * 获取referenciaExterna属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReferenciaExterna() {
        // Null when ReferenciaExterna is absent; the value is not trimmed or checked.
        return referenciaExterna;
    }

    /**
     * 设置referenciaExterna属性的值。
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
     * 获取entidadSucedida属性的值。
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
     * 设置entidadSucedida属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link EntidadSucedidaType }
     *     
     */
    public void setEntidadSucedida(EntidadSucedidaType value) {
        // Accepts null to clear the value; entidadSucedida is not copied.
        this.entidadSucedida = value;
    }

}
