/*
 * JAXB type for one AgenciaViaje entry: a required Declarado person document, a required
 * ImporteTotal amount and an optional block of further tax information, written in the propOrder
 * sequence. Binding is by field, so the getters and setters serve Java callers only.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgenciaViajeType", propOrder = {
    "declarado",
    "importeTotal",
    "otraInformacionTrascendenciaTributaria"
})
public class AgenciaViajeType {

    @XmlElement(name = "Declarado", required = true)
    protected DocumentoPersonaType declarado;
    // The amount is held as text, so nothing here parses, rounds or range-checks it; the caller
    // must supply the string exactly as it should appear in the XML.
    @XmlElement(name = "ImporteTotal", required = true)
    protected String importeTotal;
    // Not marked required, so this block may be left null, in which case JAXB writes no element
    // for it.
    @XmlElement(name = "OtraInformacionTrascendenciaTributaria")
    protected OtraInformacionTrascendenciaTributariaPJType otraInformacionTrascendenciaTributaria;

    public DocumentoPersonaType getDeclarado() {
        return declarado;
    }

    public void setDeclarado(DocumentoPersonaType value) {
        this.declarado = value;
    }

    public String getImporteTotal() {
        return importeTotal;
    }

    public void setImporteTotal(String value) {
        this.importeTotal = value;
    }

    public OtraInformacionTrascendenciaTributariaPJType getOtraInformacionTrascendenciaTributaria() {
        return otraInformacionTrascendenciaTributaria;
    }

    public void setOtraInformacionTrascendenciaTributaria(OtraInformacionTrascendenciaTributariaPJType value) {
        this.otraInformacionTrascendenciaTributaria = value;
    }

}
