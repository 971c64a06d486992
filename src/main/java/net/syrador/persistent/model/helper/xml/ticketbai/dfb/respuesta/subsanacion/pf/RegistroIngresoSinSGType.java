/*
 * Pairs one answered record's identifier with its outcome. RegistrosIngresoSinSGType keeps one of
 * these per Registro element, so a caller walks that list and reads each entry's SituacionRegistro
 * to learn how that record fared.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.subsanacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para RegistroIngresoSinSGType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroIngresoSinSGType", propOrder = {
    "idIngreso",
    "situacionRegistro"
})
public class RegistroIngresoSinSGType {

    // Uses IDFacturaType for the income identifier; only the element name ties it to IDIngreso.
    @XmlElement(name = "IDIngreso", required = true)
    protected IDFacturaType idIngreso;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;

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
