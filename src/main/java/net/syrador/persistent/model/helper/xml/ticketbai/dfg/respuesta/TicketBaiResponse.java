/*
 * The root wrapper that a TicketBaiResponse document is unmarshalled into; its one Salida child
 * carries all of the response data. JAXB sets salida directly through field access, so it stays
 * null if the element is absent.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.respuesta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"salida"})
@XmlRootElement(name = "TicketBaiResponse")
public class TicketBaiResponse {

    @XmlElement(name = "Salida", required = true)
    protected Salida salida;

    public Salida getSalida() {
        return salida;
    }

    public void setSalida(Salida value) {
        this.salida = value;
    }

}
