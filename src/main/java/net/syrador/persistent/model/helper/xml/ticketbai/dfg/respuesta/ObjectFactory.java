/*
 * A JAXB registry that creates empty TicketBaiResponse, Salida and ResultadosValidacion instances,
 * so a JAXBContext built on this package finds the response model classes.
 */
package net.syrador.persistent.model.helper.xml.ticketbai.dfg.respuesta;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public TicketBaiResponse createTicketBaiResponse() {
        return new TicketBaiResponse();
    }

    public Salida createSalida() {
        return new Salida();
    }

    public ResultadosValidacion createResultadosValidacion() {
        return new ResultadosValidacion();
    }

}
