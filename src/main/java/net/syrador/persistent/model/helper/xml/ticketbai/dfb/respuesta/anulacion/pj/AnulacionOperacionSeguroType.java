/*
 * JAXB binding for AnulacionOperacionSeguroType: a wrapper whose only content is one
 * IDOperacionSeguro element of type IDOperacionSeguroType.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionOperacionSeguroType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = { "idOperacionSeguro" })
public class AnulacionOperacionSeguroType {

    // JAXB writes and reads the field itself under FIELD access. The setter performs no null
    // check, so the required flag is not enforced here.
    @XmlElement(name = "IDOperacionSeguro", required = true)
    protected IDOperacionSeguroType idOperacionSeguro;

    public IDOperacionSeguroType getIDOperacionSeguro() {
        return idOperacionSeguro;
    }

    public void setIDOperacionSeguro(IDOperacionSeguroType value) {
        this.idOperacionSeguro = value;
    }
}
