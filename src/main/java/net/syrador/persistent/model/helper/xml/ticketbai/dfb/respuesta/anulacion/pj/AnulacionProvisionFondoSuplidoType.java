/*
 * JAXB binding for AnulacionProvisionFondoSuplidoType: a single IDFondoSuplido element bound to
 * IDFondoSuplidoType.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionProvisionFondoSuplidoType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "idFondoSuplido" })
public class AnulacionProvisionFondoSuplidoType {

    // Populated directly by JAXB during unmarshalling. Code that builds instances by hand must
    // call setIDFondoSuplido, because this class supplies no default.
    @XmlElement(name = "IDFondoSuplido", required = true)
    protected IDFondoSuplidoType idFondoSuplido;

    public IDFondoSuplidoType getIDFondoSuplido() {
        return idFondoSuplido;
    }

    public void setIDFondoSuplido(IDFondoSuplidoType value) {
        this.idFondoSuplido = value;
    }
}
