/*
 * JAXB-bound data holder for one AgenciaViaje element. The runtime reads and writes its three
 * fields directly and emits Declarado, ImporteTotal and OtraInformacionTrascendenciaTributaria in
 * that order. The accessors only let Java code read or replace each child reference.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind the protected fields, not the accessors, so logic added to a setter
 * is skipped during unmarshalling; propOrder must name every bound field exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgenciaViajeType", propOrder = { "declarado", "importeTotal", "otraInformacionTrascendenciaTributaria" })
public class AgenciaViajeType {

    @XmlElement(name = "Declarado", required = true)
    protected DocumentoPersonaType declarado;
    @XmlElement(name = "ImporteTotal", required = true)
    protected String importeTotal;
    // Not marked required, so null here means the element is left out of the output.
    @XmlElement(name = "OtraInformacionTrascendenciaTributaria")
    protected OtraInformacionTrascendenciaTributariaPJType otraInformacionTrascendenciaTributaria;

    public DocumentoPersonaType getDeclarado() {
        return this.declarado;
    }

    public void setDeclarado(DocumentoPersonaType value) {
        this.declarado = value;
    }

    public String getImporteTotal() {
        return this.importeTotal;
    }

    public void setImporteTotal(String value) {
        this.importeTotal = value;
    }

    public OtraInformacionTrascendenciaTributariaPJType getOtraInformacionTrascendenciaTributaria() {
        return this.otraInformacionTrascendenciaTributaria;
    }

    public void setOtraInformacionTrascendenciaTributaria(OtraInformacionTrascendenciaTributariaPJType value) {
        this.otraInformacionTrascendenciaTributaria = value;
    }
}
