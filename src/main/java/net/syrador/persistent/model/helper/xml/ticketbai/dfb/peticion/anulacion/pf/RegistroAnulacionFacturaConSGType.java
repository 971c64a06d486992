/*
 * Binds a cancellation record for an invoice: an Identificador element and a SituacionRegistro
 * element, written in that order. Unlike the other types here, the XmlType carries an explicit
 * namespace, so the schema type name is qualified by that namespace rather than the package
 * default. Both children are required by annotation only.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.peticion.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The namespace set here applies to the type name. The element names below get their namespace
 * from the annotations on their own fields or from the package, not from this attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD) 
@XmlType(name = "RegistroAnulacionFacturaConSGType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
        "identificador",
        "situacionRegistro"
})
public class RegistroAnulacionFacturaConSGType {

    @XmlElement(name = "Identificador", required = true)
    protected AnulacionIdentificadorFacturaConSGType identificador;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

    public AnulacionIdentificadorFacturaConSGType getIdentificador() {
        return identificador;
    }

    // Stores the identifier reference as given. Passing null omits the Identificador element, even
    // though it is marked required.
    public void setIdentificador(AnulacionIdentificadorFacturaConSGType value) {
        this.identificador = value;
    }

    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
