/*
 * Remote interface of the invoice service: send an invoice, cancel one by registry number and
 * reason, and query one by registry number; each call may throw RemoteException.
 */
package es.gob.face.webservice;

/**
 * Remote contract of the FACe invoice service: send, cancel and query an invoice by its registry
 * number.
 */
public interface SSPPWebServiceProxyPort extends java.rmi.Remote {
    public SSPPResultadoEnviarFactura enviarFactura(SSPPFactura factura) throws java.rmi.RemoteException;
    public SSPPResultadoAnularFactura anularFactura(String numero_registro, String motivo) throws java.rmi.RemoteException;
    public SSPPResultadoConsultarFactura consultarFactura(String numero_registro) throws java.rmi.RemoteException;
}
