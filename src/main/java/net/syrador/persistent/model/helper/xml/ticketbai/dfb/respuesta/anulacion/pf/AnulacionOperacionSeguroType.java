/*
 * Wraps one IDOperacionSeguro element of type IDOperacionSeguroType for JAXB marshalling and
 * unmarshalling. With field access, JAXB works on the field directly, and the getter and setter
 * are ordinary Java accessors.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionOperacionSeguroType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idOperacionSeguro" })
public class AnulacionOperacionSeguroType {

    // The required flag is not checked by this class. The field is null until set or unmarshalled.
    @XmlElement(name = "IDOperacionSeguro", required = true)
    protected IDOperacionSeguroType idOperacionSeguro;

    public IDOperacionSeguroType getIDOperacionSeguro() {
	return idOperacionSeguro;
    }

    public void setIDOperacionSeguro(IDOperacionSeguroType value) {
	this.idOperacionSeguro = value;
    }

}
