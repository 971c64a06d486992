/*
 * Top-level object handed to a JAXB marshaller to produce the model 140 alta/modificacion request:
 * the header is written first, then the incomes, in propOrder order. Access is by field, so the
 * getters and setters are plain accessors that JAXB bypasses. A request is built by calling both
 * setters before marshalling.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * Root of the model 140 alta/modificacion request without TicketBAI file (subcapitulo 1.2).
 * Only the root element takes the namespace given here; its children are unqualified.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cabecera",
    "ingresos"
})
@XmlRootElement(name = "LROEPF140IngresosConFacturaSinSGAltaModifPeticion", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/LROE_PF_140_1_2_Ingresos_ConfacturaSinSG_AltaModifPeticion_V1_0_1.xsd")
public class LROEPF140IngresosConFacturaSinSGAltaModifPeticion {

    // A null header is omitted rather than rejected when marshalling, because required only shapes
    // the schema.
    @XmlElement(name = "Cabecera", required = true)
    protected Cabecera140Type cabecera;
    @XmlElement(name = "Ingresos", required = true)
    protected IngresosSinSGType ingresos;

    public Cabecera140Type getCabecera() {
        return cabecera;
    }

    public void setCabecera(Cabecera140Type value) {
        this.cabecera = value;
    }

    public IngresosSinSGType getIngresos() {
        return ingresos;
    }

    public void setIngresos(IngresosSinSGType value) {
        this.ingresos = value;
    }

}
