package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 									Informacion relativa a operaciones intracomunitarias en el caso de personas jurídicas.
 * 								
 * 
 * <p>Clase Java para OperacionIntracomunitariaPJType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperacionIntracomunitariaPJType", propOrder = {
    "infoExpedicionRecepcion",
    "idRegistroExpInicial",
    "destinoFinalExpedRecep",
    "otraInformacionTrascendenciaTributaria"
})
public class OperacionIntracomunitariaPJType {

    // All four children are optional. Only non-null ones are marshalled, in propOrder order, so an
    // instance with every field null marshals as an empty element.
    @XmlElement(name = "InfoExpedicionRecepcion")
    protected InfoExpedicionRecepcionType infoExpedicionRecepcion;
    // The element name is IdRegistroExpInicial with a lower-case "d", unlike its type
    // IDRegistroExpInicialType. Changing the annotation's spelling changes which element JAXB
    // reads and writes.
    @XmlElement(name = "IdRegistroExpInicial")
    protected IDRegistroExpInicialType idRegistroExpInicial;
    @XmlElement(name = "DestinoFinalExpedRecep")
    protected DestinoFinalExpedRecepType destinoFinalExpedRecep;
    // The element name is longer than the type name OtraInfTrascendenciaTributariaType. Only the
    // name in the annotation reaches the XML.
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
        // Returns null whenever the element was absent, as do the other getters here. Check before
        // dereferencing.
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
        // The object is stored by reference, so later changes to it appear in this object's
        // output.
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
