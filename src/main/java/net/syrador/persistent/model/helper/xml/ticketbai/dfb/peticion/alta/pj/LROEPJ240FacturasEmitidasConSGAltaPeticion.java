/*
 * JAXB root binding for a request document made of a Cabecera header followed by a
 * FacturasEmitidas block. Marshalling an instance produces the whole document. Both parts are
 * supplied through the setters, since nothing here fills them.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cabecera",
    "facturasEmitidas"
})
@XmlRootElement(name = "LROEPJ240FacturasEmitidasConSGAltaPeticion", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/LROE_PJ_240_1_1_FacturasEmitidas_ConSG_AltaPeticion_V1_0_2.xsd")
public class LROEPJ240FacturasEmitidasConSGAltaPeticion {

    @XmlElement(name = "Cabecera", required = true)
    protected Cabecera240Type cabecera;
    @XmlElement(name = "FacturasEmitidas", required = true)
    protected FacturasEmitidasConSGCodificadoType facturasEmitidas;

    public Cabecera240Type getCabecera() {
        return cabecera;
    }

    public void setCabecera(Cabecera240Type value) {
        this.cabecera = value;
    }

    public FacturasEmitidasConSGCodificadoType getFacturasEmitidas() {
        return facturasEmitidas;
    }

    public void setFacturasEmitidas(FacturasEmitidasConSGCodificadoType value) {
        this.facturasEmitidas = value;
    }

}
