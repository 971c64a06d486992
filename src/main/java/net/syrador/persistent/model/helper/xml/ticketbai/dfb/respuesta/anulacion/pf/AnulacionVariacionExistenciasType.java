/*
 * Wraps one IDVariacionExistencias element typed IDVariacionExistenciasType for JAXB marshalling
 * and unmarshalling. JAXB binds the field directly under field access, so the getter and setter
 * below serve Java callers only.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionVariacionExistenciasType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
        "idVariacionExistencias" })
public class AnulacionVariacionExistenciasType {

    // Although the element is required in the schema, this class accepts null through the setter
    // and starts with the field null.
    @XmlElement(name = "IDVariacionExistencias", required = true)
    protected IDVariacionExistenciasType idVariacionExistencias;

    public IDVariacionExistenciasType getIDVariacionExistencias() {
        return idVariacionExistencias;
    }

    public void setIDVariacionExistencias(IDVariacionExistenciasType value) {
        this.idVariacionExistencias = value;
    }

}
