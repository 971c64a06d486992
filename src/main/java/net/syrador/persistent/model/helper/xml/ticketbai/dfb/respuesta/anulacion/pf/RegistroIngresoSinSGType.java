/*
 * Same shape as the other record classes here, except that the IDIngreso identifier is an
 * IDFacturaType rather than a dedicated identifier type; JAXB binds both fields directly in
 * propOrder order.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroIngresoSinSGType", propOrder = { "idIngreso", "situacionRegistro" })
public class RegistroIngresoSinSGType {

    @XmlElement(name = "IDIngreso", required = true)
    protected IDFacturaType idIngreso;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;


    // Returns the stored object itself, so changes made through it show up in this record without
    // calling the setter.
    public IDFacturaType getIDIngreso() {
        return idIngreso;
    }

    public void setIDIngreso(IDFacturaType value) {
        this.idIngreso = value;
    }


    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }


    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
