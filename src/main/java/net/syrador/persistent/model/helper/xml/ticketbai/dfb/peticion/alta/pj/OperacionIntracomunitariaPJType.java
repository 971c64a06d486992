/*
 * JAXB binding for a record of four optional child elements, InfoExpedicionRecepcion,
 * IdRegistroExpInicial, DestinoFinalExpedRecep and OtraInformacionTrascendenciaTributaria, written
 * in that order. Each has a plain getter and setter, and the class imposes no rule on which
 * combination is present.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperacionIntracomunitariaPJType", propOrder = {
    "infoExpedicionRecepcion",
    "idRegistroExpInicial",
    "destinoFinalExpedRecep",
    "otraInformacionTrascendenciaTributaria"
})
public class OperacionIntracomunitariaPJType {

    // None of the four elements is marked required, so any field left null is simply absent from
    // the output.
    @XmlElement(name = "InfoExpedicionRecepcion")
    protected InfoExpedicionRecepcionType infoExpedicionRecepcion;
    @XmlElement(name = "IdRegistroExpInicial")
    protected IDRegistroExpInicialType idRegistroExpInicial;
    @XmlElement(name = "DestinoFinalExpedRecep")
    protected DestinoFinalExpedRecepType destinoFinalExpedRecep;
    // The XML name spells out Informacion while the type name shortens it to Inf; the annotation
    // fixes the element name.
    @XmlElement(name = "OtraInformacionTrascendenciaTributaria")
    protected OtraInfTrascendenciaTributariaType otraInformacionTrascendenciaTributaria;

    public InfoExpedicionRecepcionType getInfoExpedicionRecepcion() {
        return infoExpedicionRecepcion;
    }

    public void setInfoExpedicionRecepcion(InfoExpedicionRecepcionType value) {
        this.infoExpedicionRecepcion = value;
    }

    public IDRegistroExpInicialType getIdRegistroExpInicial() {
        return idRegistroExpInicial;
    }

    public void setIdRegistroExpInicial(IDRegistroExpInicialType value) {
        this.idRegistroExpInicial = value;
    }

    public DestinoFinalExpedRecepType getDestinoFinalExpedRecep() {
        return destinoFinalExpedRecep;
    }

    public void setDestinoFinalExpedRecep(DestinoFinalExpedRecepType value) {
        this.destinoFinalExpedRecep = value;
    }

    public OtraInfTrascendenciaTributariaType getOtraInformacionTrascendenciaTributaria() {
        return otraInformacionTrascendenciaTributaria;
    }

    public void setOtraInformacionTrascendenciaTributaria(OtraInfTrascendenciaTributariaType value) {
        this.otraInformacionTrascendenciaTributaria = value;
    }

}
