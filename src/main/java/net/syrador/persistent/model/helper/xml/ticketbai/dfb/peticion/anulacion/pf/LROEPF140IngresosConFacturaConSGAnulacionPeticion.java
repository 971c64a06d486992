/*
 * Holds the two children of the anulacion request root: a header and the ingresos block. JAXB
 * writes them in that order under the root element. Callers fill both through the setters before
 * marshalling, and nothing in this class checks that they were set.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * Root of the model 140 anulacion request (subcapitulo 1.1). Only the root element takes the
 * namespace given here; Cabecera, Ingresos and their children are written unqualified.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cabecera",
    "ingresos"
})
@XmlRootElement(name = "LROEPF140IngresosConFacturaConSGAnulacionPeticion", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/LROE_PF_140_1_1_Ingresos_ConfacturaConSG_AnulacionPeticion_V1_0_0.xsd")
public class LROEPF140IngresosConFacturaConSGAnulacionPeticion {

    // Output order follows propOrder, not the order the fields are declared in, so renaming a
    // field means updating propOrder too.
    @XmlElement(name = "Cabecera", required = true)
    protected Cabecera140Type cabecera;
    @XmlElement(name = "Ingresos", required = true)
    protected AnulacionesIngresosConSGType ingresos;

    public Cabecera140Type getCabecera() {
        return cabecera;
    }

    public void setCabecera(Cabecera140Type value) {
        this.cabecera = value;
    }

    public AnulacionesIngresosConSGType getIngresos() {
        return ingresos;
    }

    public void setIngresos(AnulacionesIngresosConSGType value) {
        this.ingresos = value;
    }

}
