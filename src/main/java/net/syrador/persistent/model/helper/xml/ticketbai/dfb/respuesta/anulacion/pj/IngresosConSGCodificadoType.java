/*
 * JAXB binding for a wrapper holding repeated Ingreso elements, read and written through its
 * field.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IngresosConSGCodificadoType", propOrder = {
    "ingreso"
})
public class IngresosConSGCodificadoType {

    @XmlElement(name = "Ingreso", required = true)
    protected List<IngresoConSGCodificadoType> ingreso;

    // Lazily creates the list so callers never get null; there is no setter, so entries are added
    // to the returned live list.
    public List<IngresoConSGCodificadoType> getIngreso() {
        if (ingreso == null) {
            ingreso = new ArrayList<IngresoConSGCodificadoType>();
        }
        return this.ingreso;
    }

}
