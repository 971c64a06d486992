/*
 * JAXB fills idIngreso and situacionRegistro from the IDIngreso and SituacionRegistro elements, in
 * that order, by writing the fields directly; the getters and setters serve application code.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroIngresoSinFacturaType", propOrder = { "idIngreso", "situacionRegistro" })
public class RegistroIngresoSinFacturaType {

    @XmlElement(name = "IDIngreso", required = true)
    protected IDIngresoSinFacturaType idIngreso;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;


    public IDIngresoSinFacturaType getIDIngreso() {
        return idIngreso;
    }

    // Replaces the reference without copying or validating it, so passing null leaves IDIngreso
    // out when the object is marshalled.
    public void setIDIngreso(IDIngresoSinFacturaType value) {
        this.idIngreso = value;
    }

    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
