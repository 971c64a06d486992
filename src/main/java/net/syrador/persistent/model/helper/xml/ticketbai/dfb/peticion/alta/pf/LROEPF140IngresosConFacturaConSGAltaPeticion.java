/*
 * Carries the header and income block of the model 140 alta request for JAXB. Callers fill both
 * through the setters and then marshal the object, and propOrder puts Cabecera before Ingresos.
 * The empty @XmlType name leaves the type anonymous, so it is reached only as this root element.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.alta.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root of the model 140 alta request. As in the model 240 request, only the root element takes the
 * schema namespace; Cabecera, Ingresos and everything below them are written unqualified.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cabecera",
    "ingresos"
})
@XmlRootElement(name = "LROEPF140IngresosConFacturaConSGAltaPeticion", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/LROE_PF_140_1_1_Ingresos_ConfacturaConSG_AltaPeticion_V1_0_2.xsd")
public class LROEPF140IngresosConFacturaConSGAltaPeticion {

    // JAXB binds the fields directly, so renaming a getter never changes the XML. required only
    // marks the schema, and nothing here rejects a null field.
    @XmlElement(name = "Cabecera", required = true)
    protected Cabecera140Type cabecera;
    @XmlElement(name = "Ingresos", required = true)
    protected IngresosConSGCodificadoType ingresos;

    public Cabecera140Type getCabecera() {
        return cabecera;
    }

    public void setCabecera(Cabecera140Type value) {
        this.cabecera = value;
    }

    public IngresosConSGCodificadoType getIngresos() {
        return ingresos;
    }

    public void setIngresos(IngresosConSGCodificadoType value) {
        this.ingresos = value;
    }

}
