/*
 * Declares the remote operations a client stub must provide: sending, cancelling and querying an
 * invoice by registry number, listing the units of an administration, and listing relations. Every
 * call can throw RemoteException, so callers must handle transport and SOAP failures at each call.
 */
package es.gob.face2.webservice;

/**
 * Remote contract of the FACe v2 invoice service. listarRelaciones belongs to the directory
 * endpoint, which is reached through this same port type at another address.
 */
public interface FacturaSSPPWebServiceProxyPort_PortType extends java.rmi.Remote {
    public EnviarFacturaResponse enviarFactura(EnviarFacturaRequest request) throws java.rmi.RemoteException;
    public AnularFacturaResponse anularFactura(String numeroRegistro, String motivo) throws java.rmi.RemoteException;
    public ConsultarFacturaResponse consultarFactura(String numeroRegistro) throws java.rmi.RemoteException;
    public ConsultarRelacionesPorAdministracionResponse consultarUnidadesPorAdministracion(String codDirAdministracion) throws java.rmi.RemoteException;
    public ListarRelacionesResponse listarRelaciones(ListarRelacionesRequest request) throws java.rmi.RemoteException;
}
