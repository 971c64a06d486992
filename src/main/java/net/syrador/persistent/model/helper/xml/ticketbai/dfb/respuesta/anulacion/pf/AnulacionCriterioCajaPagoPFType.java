/*
 * Wraps one IDPago element of type IDCriterioCajaPagoPFType for JAXB binding. Under field access,
 * JAXB sets and reads idPago itself, not through the accessor pair below.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionCriterioCajaPagoPFType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idPago" })
public class AnulacionCriterioCajaPagoPFType {

    // The required flag is not checked here: the setter accepts null, and the field is null on a
    // freshly constructed instance.
    @XmlElement(name = "IDPago", required = true)
    protected IDCriterioCajaPagoPFType idPago;

    public IDCriterioCajaPagoPFType getIDPago() {
	return idPago;
    }

    public void setIDPago(IDCriterioCajaPagoPFType value) {
	this.idPago = value;
    }

}
