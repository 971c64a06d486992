package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>RegistroAgenciaViajeType complex type的 Java 类。</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroAgenciaViajeType", propOrder = {
    "idAgenciaViaje",
    "situacionRegistro"
})
public class RegistroAgenciaViajeType {

    // Both elements are marked required, but neither setter rejects null. IDAgenciaViaje is
    // written first, per propOrder.
    @XmlElement(name = "IDAgenciaViaje", required = true)
    protected IDAgenciaViajeType idAgenciaViaje;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    /**
     * 获取idAgenciaViaje属性的值。
     * 
     * @return
     *     possible object is
     *     {@link IDAgenciaViajeType }
     *     
     */
    public IDAgenciaViajeType getIDAgenciaViaje() {
        // Null until it is set or read from input.
        return idAgenciaViaje;
    }

    /**
     * 设置idAgenciaViaje属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link IDAgenciaViajeType }
     *     
     */
    public void setIDAgenciaViaje(IDAgenciaViajeType value) {
        this.idAgenciaViaje = value;
    }

    /**
     * 获取situacionRegistro属性的值。
     * 
     * @return
     *     possible object is
     *     {@link SituacionRegistroType }
     *     
     */
    public SituacionRegistroType getSituacionRegistro() {
        // Null until it is set or read from input; it is independent of idAgenciaViaje.
        return situacionRegistro;
    }

    /**
     * 设置situacionRegistro属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link SituacionRegistroType }
     *     
     */
    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
