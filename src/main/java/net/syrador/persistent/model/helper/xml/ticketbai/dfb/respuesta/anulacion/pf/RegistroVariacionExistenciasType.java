/*
 * Binds an IDVariacionExistencias identifier and a SituacionRegistro as two child elements marked
 * required, in that order, using field access; the accessors are plain pass-throughs with no
 * copying or checks.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroVariacionExistenciasType", propOrder = { "idVariacionExistencias", "situacionRegistro" })
public class RegistroVariacionExistenciasType {

    // Marked required for the binding, but the field starts as null and stays so until
    // setIDVariacionExistencias or unmarshalling fills it.
    @XmlElement(name = "IDVariacionExistencias", required = true)
    protected IDVariacionExistenciasType idVariacionExistencias;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;


    public IDVariacionExistenciasType getIDVariacionExistencias() {
        return idVariacionExistencias;
    }

    public void setIDVariacionExistencias(IDVariacionExistenciasType value) {
        this.idVariacionExistencias = value;
    }

    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }

    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
