/*
 * Wraps one IDTransferenciaPericialOtro element of type IDTransferenciaPericialOtroType for JAXB
 * binding. Under field access, JAXB sets and reads the field directly during marshalling and
 * unmarshalling, bypassing the getter and setter.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionTransferenciaPericialOtroType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idTransferenciaPericialOtro" })
public class AnulacionTransferenciaPericialOtroType {

    // The required flag shapes the schema only. A null value is accepted by the setter and is the
    // starting value of a new instance.
    @XmlElement(name = "IDTransferenciaPericialOtro", required = true)
    protected IDTransferenciaPericialOtroType idTransferenciaPericialOtro;

    public IDTransferenciaPericialOtroType getIDTransferenciaPericialOtro() {
	return idTransferenciaPericialOtro;
    }

    public void setIDTransferenciaPericialOtro(IDTransferenciaPericialOtroType value) {
	this.idTransferenciaPericialOtro = value;
    }

}
