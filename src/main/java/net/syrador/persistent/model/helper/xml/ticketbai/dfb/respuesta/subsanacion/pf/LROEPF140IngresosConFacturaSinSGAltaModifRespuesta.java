/*
 * Root element of a response in the namespace given on the class, holding a header, presentation
 * data and the records block. The anonymous type, with propOrder, fixes the child order as
 * Cabecera, DatosPresentacion, Registros when marshalling. JAXB fills the three fields directly on
 * unmarshal; the getters and setters only expose them to the rest of the program.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cabecera",
    "datosPresentacion",
    "registros"
})
@XmlRootElement(name = "LROEPF140IngresosConFacturaSinSGAltaModifRespuesta", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/LROE_PF_140_1_2_Ingresos_ConfacturaSinSG_AltaModifRespuesta_V1_0_1.xsd")
public class LROEPF140IngresosConFacturaSinSGAltaModifRespuesta {

    // None of the three elements is marked required, so a parsed response missing any of them
    // leaves that field null. Callers must check for null before walking into the header,
    // presentation data or records.
    @XmlElement(name = "Cabecera")
    protected Cabecera140Type cabecera;
    @XmlElement(name = "DatosPresentacion")
    protected DatosPresentacionType datosPresentacion;
    @XmlElement(name = "Registros")
    protected RegistrosIngresoSinSGType registros;

    public Cabecera140Type getCabecera() {
        return cabecera;
    }

    public void setCabecera(Cabecera140Type value) {
        this.cabecera = value;
    }

    public DatosPresentacionType getDatosPresentacion() {
        return datosPresentacion;
    }

    public void setDatosPresentacion(DatosPresentacionType value) {
        this.datosPresentacion = value;
    }

    public RegistrosIngresoSinSGType getRegistros() {
        return registros;
    }

    public void setRegistros(RegistrosIngresoSinSGType value) {
        this.registros = value;
    }

}
