/*
 * Holds one AgenciaViaje entry that JAXB maps to and from XML: the declared party, a total amount
 * and optional extra tax information, written in the order given by propOrder. The binding reads
 * and writes the fields directly, and the getters and setters give the same values to code that
 * builds or reads an entry.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pj;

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
    // The amount stays as the text found in the XML, so no parsing or rounding happens here, and
    // callers convert it if they need a number.
    @XmlElement(name = "ImporteTotal", required = true)
    protected String importeTotal;
    // This element is not required, so it may be absent and then stays null after unmarshalling.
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
