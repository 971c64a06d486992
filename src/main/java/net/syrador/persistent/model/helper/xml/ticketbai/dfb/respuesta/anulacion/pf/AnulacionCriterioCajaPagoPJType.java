/*
 * Wraps one IDPago element of type IDCriterioCajaPagoPJType for JAXB. The binding goes straight to
 * the field, so the getter and setter are not on the marshalling path.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfb.respuesta.anulacion.pf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnulacionCriterioCajaPagoPJType", namespace = "https://www.batuz.eus/fitxategiak/batuz/LROE/esquemas/batuz_TiposAnulacion.xsd", propOrder = {
    "idPago" })
public class AnulacionCriterioCajaPagoPJType {

    // This is the class's only element. A null value is accepted by the setter even though the
    // annotation marks it required.
    @XmlElement(name = "IDPago", required = true)
    protected IDCriterioCajaPagoPJType idPago;

    public IDCriterioCajaPagoPJType getIDPago() {
	return idPago;
    }

    public void setIDPago(IDCriterioCajaPagoPJType value) {
	this.idPago = value;
    }

}
