/*
 * Wraps a list of RegistroAnulacionFacturaConSGType, each becoming a Registro element. Unlike the
 * other wrappers shown here, its @XmlType names an explicit namespace for the type.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrosAnulacionFacturaConSGType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "registro" })
public class RegistrosAnulacionFacturaConSGType {

    @XmlElement(name = "Registro", required = true)
    protected List<RegistroAnulacionFacturaConSGType> registro;


    public List<RegistroAnulacionFacturaConSGType> getRegistro() {
        // The null check makes the list appear on first access, so a freshly built object can be
        // filled by adding to getRegistro() without any setter.
        if (registro == null) {
            registro = new ArrayList<RegistroAnulacionFacturaConSGType>();
        }
        return this.registro;
    }

}
