package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>OperacionIntracomunitariaPJType complex type的 Java 类。</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperacionIntracomunitariaPJType", propOrder = {
    "infoExpedicionRecepcion",
    "idRegistroExpInicial",
    "destinoFinalExpedRecep",
    "otraInformacionTrascendenciaTributaria"
})
public class OperacionIntracomunitariaPJType {

    // All four elements are optional; any left null is absent from the object passed to
    // marshalling. Output order follows propOrder, not field order.
    @XmlElement(name = "InfoExpedicionRecepcion")
    protected InfoExpedicionRecepcionType infoExpedicionRecepcion;
    @XmlElement(name = "IdRegistroExpInicial")
    protected IDRegistroExpInicialType idRegistroExpInicial;
    @XmlElement(name = "DestinoFinalExpedRecep")
    protected DestinoFinalExpedRecepType destinoFinalExpedRecep;
    @XmlElement(name = "OtraInformacionTrascendenciaTributaria")
    protected OtraInfTrascendenciaTributariaType otraInformacionTrascendenciaTributaria;

    /**
     * 获取infoExpedicionRecepcion属性的值。
     * 
     * @return
     *     possible object is
     *     {@link InfoExpedicionRecepcionType }
     *     
     */
    public InfoExpedicionRecepcionType getInfoExpedicionRecepcion() {
        // Null unless it is set or an InfoExpedicionRecepcion element was read.
        return infoExpedicionRecepcion;
    }

    /**
     * 设置infoExpedicionRecepcion属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link InfoExpedicionRecepcionType }
     *     
     */
    public void setInfoExpedicionRecepcion(InfoExpedicionRecepcionType value) {
        // Accepts null to clear the value; the other three fields are left unchanged.
        this.infoExpedicionRecepcion = value;
    }

    /**
     * 获取idRegistroExpInicial属性的值。
     * 
     * @return
     *     possible object is
     *     {@link IDRegistroExpInicialType }
     *     
     */
    public IDRegistroExpInicialType getIdRegistroExpInicial() {
        // Null when IdRegistroExpInicial is absent. Note the getter name uses Id, not ID.
        return idRegistroExpInicial;
    }

    /**
     * 设置idRegistroExpInicial属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link IDRegistroExpInicialType }
     *     
     */
    public void setIdRegistroExpInicial(IDRegistroExpInicialType value) {
        this.idRegistroExpInicial = value;
    }

    /**
     * 获取destinoFinalExpedRecep属性的值。
     * 
     * @return
     *     possible object is
     *     {@link DestinoFinalExpedRecepType }
     *     
     */
    public DestinoFinalExpedRecepType getDestinoFinalExpedRecep() {
        // Null when DestinoFinalExpedRecep is absent from the input or was never set.
        return destinoFinalExpedRecep;
    }

    /**
     * 设置destinoFinalExpedRecep属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link DestinoFinalExpedRecepType }
     *     
     */
    public void setDestinoFinalExpedRecep(DestinoFinalExpedRecepType value) {
        this.destinoFinalExpedRecep = value;
    }

    /**
     * 获取otraInformacionTrascendenciaTributaria属性的值。
     * 
     * @return
     *     possible object is
     *     {@link OtraInfTrascendenciaTributariaType }
     *     
     */
    public OtraInfTrascendenciaTributariaType getOtraInformacionTrascendenciaTributaria() {
        // The field name differs from the type name (OtraInformacion... vs OtraInf...); the XML
        // element name follows the field annotation.
        return otraInformacionTrascendenciaTributaria;
    }

    /**
     * 设置otraInformacionTrascendenciaTributaria属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link OtraInfTrascendenciaTributariaType }
     *     
     */
    public void setOtraInformacionTrascendenciaTributaria(OtraInfTrascendenciaTributariaType value) {
        // Stored as given; null clears it.
        this.otraInformacionTrascendenciaTributaria = value;
    }

}
