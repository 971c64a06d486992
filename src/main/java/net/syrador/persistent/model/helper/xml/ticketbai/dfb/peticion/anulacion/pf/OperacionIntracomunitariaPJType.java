/*
 * Binds an intra-community operation block made of four optional child elements, which propOrder
 * writes in a fixed sequence. Field access means the binding uses the annotated fields directly,
 * and the plain getters and setters only give program code the same values. A field left null is
 * simply left out of the output.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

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

    // None of the four elements is marked required, so any combination of them may be null.
    // propOrder puts this element first in the output, whatever order the setters are called in.
    @XmlElement(name = "InfoExpedicionRecepcion")
    protected InfoExpedicionRecepcionType infoExpedicionRecepcion;
    @XmlElement(name = "IdRegistroExpInicial")
    protected IDRegistroExpInicialType idRegistroExpInicial;
    @XmlElement(name = "DestinoFinalExpedRecep")
    protected DestinoFinalExpedRecepType destinoFinalExpedRecep;
    // The Java field name differs from the type name OtraInfTrascendenciaTributariaType. The XML
    // element name comes from this annotation, not from either of those names.
    @XmlElement(name = "OtraInformacionTrascendenciaTributaria")
    protected OtraInfTrascendenciaTributariaType otraInformacionTrascendenciaTributaria;

    public InfoExpedicionRecepcionType getInfoExpedicionRecepcion() {
        return infoExpedicionRecepcion;
    }

    // Stores the reference as given, without copying it. Later changes to the passed object are
    // therefore seen when the object is marshalled.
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

    // Passing null removes the element from the marshalled output, because the binding skips null
    // fields unless they are marked nillable.
    public void setOtraInformacionTrascendenciaTributaria(OtraInfTrascendenciaTributariaType value) {
        this.otraInformacionTrascendenciaTributaria = value;
    }

}
