/*
 * JAXB maps the two fields directly to child elements, IDGasto then SituacionRegistro, in the
 * order propOrder fixes, and the accessors just pass the same references in and out.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistroGastoType", propOrder = { "idGasto", "situacionRegistro" })
public class RegistroGastoType {

    // required = true only marks the element as mandatory for the binding; setIDGasto still
    // accepts null and nothing here checks it.
    @XmlElement(name = "IDGasto", required = true)
    protected IDFacturaConEmisorType idGasto;
    @XmlElement(name = "SituacionRegistro", required = true)
    protected SituacionRegistroType situacionRegistro;


    public IDFacturaConEmisorType getIDGasto() {
        return idGasto;
    }


    public void setIDGasto(IDFacturaConEmisorType value) {
        this.idGasto = value;
    }


    public SituacionRegistroType getSituacionRegistro() {
        return situacionRegistro;
    }


    public void setSituacionRegistro(SituacionRegistroType value) {
        this.situacionRegistro = value;
    }

}
