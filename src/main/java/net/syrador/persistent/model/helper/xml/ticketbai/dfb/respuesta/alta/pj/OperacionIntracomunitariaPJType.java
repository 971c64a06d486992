package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Datos relativos a operaciones intracomunitarias.
 *
 * <p>Clase Java para OperacionIntracomunitariaPJType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperacionIntracomunitariaPJType", propOrder = {
    "infoExpedicionRecepcion",
    "idRegistroExpInicial",
    "destinoFinalExpedRecep",
    "otraInformacionTrascendenciaTributaria"
})
public class OperacionIntracomunitariaPJType {

    // All four elements are optional. Any left null is omitted on output, and any missing from
    // input stays null. When present they are written in propOrder sequence:
    // InfoExpedicionRecepcion, IdRegistroExpInicial, DestinoFinalExpedRecep,
    // OtraInformacionTrascendenciaTributaria.
    @XmlElement(name = "InfoExpedicionRecepcion")
    protected InfoExpedicionRecepcionType infoExpedicionRecepcion;
    // The element name spells Id while the type spells ID. Only this annotation decides the XML
    // name.
    @XmlElement(name = "IdRegistroExpInicial")
    protected IDRegistroExpInicialType idRegistroExpInicial;
    @XmlElement(name = "DestinoFinalExpedRecep")
    protected DestinoFinalExpedRecepType destinoFinalExpedRecep;
    // The element name differs from the type name OtraInfTrascendenciaTributariaType. Only the
    // annotation controls what appears in the XML.
    @XmlElement(name = "OtraInformacionTrascendenciaTributaria")
    protected OtraInfTrascendenciaTributariaType otraInformacionTrascendenciaTributaria;

    /**
     * Obtiene el valor de la propiedad infoExpedicionRecepcion.
     * 
     * @return
     *     possible object is
     *     {@link InfoExpedicionRecepcionType }
     *     
     */
    public InfoExpedicionRecepcionType getInfoExpedicionRecepcion() {
        return infoExpedicionRecepcion;
    }

    /**
     * Define el valor de la propiedad infoExpedicionRecepcion.
     * 
     * @param value
     *     allowed object is
     *     {@link InfoExpedicionRecepcionType }
     *     
     */
    public void setInfoExpedicionRecepcion(InfoExpedicionRecepcionType value) {
        // Stores the given object itself, not a copy, so later changes to it are marshalled too.
        this.infoExpedicionRecepcion = value;
    }

    /**
     * Obtiene el valor de la propiedad idRegistroExpInicial.
     * 
     * @return
     *     possible object is
     *     {@link IDRegistroExpInicialType }
     *     
     */
    public IDRegistroExpInicialType getIdRegistroExpInicial() {
        return idRegistroExpInicial;
    }

    /**
     * Define el valor de la propiedad idRegistroExpInicial.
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
     * Obtiene el valor de la propiedad destinoFinalExpedRecep.
     * 
     * @return
     *     possible object is
     *     {@link DestinoFinalExpedRecepType }
     *     
     */
    public DestinoFinalExpedRecepType getDestinoFinalExpedRecep() {
        return destinoFinalExpedRecep;
    }

    /**
     * Define el valor de la propiedad destinoFinalExpedRecep.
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
     * Obtiene el valor de la propiedad otraInformacionTrascendenciaTributaria.
     * 
     * @return
     *     possible object is
     *     {@link OtraInfTrascendenciaTributariaType }
     *     
     */
    public OtraInfTrascendenciaTributariaType getOtraInformacionTrascendenciaTributaria() {
        return otraInformacionTrascendenciaTributaria;
    }

    /**
     * Define el valor de la propiedad otraInformacionTrascendenciaTributaria.
     * 
     * @param value
     *     allowed object is
     *     {@link OtraInfTrascendenciaTributariaType }
     *     
     */
    public void setOtraInformacionTrascendenciaTributaria(OtraInfTrascendenciaTributariaType value) {
        this.otraInformacionTrascendenciaTributaria = value;
    }

}
